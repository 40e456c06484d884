package app.ui.password

import android.content.DialogInterface

/** Positive button of the "no character set chosen" dialog: only closes it. */
object OkListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
