package app.room.support

import android.app.Dialog
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextSwitcher
import app.dialogs.TextResultDialog

/**
 * One Runnable whose constructor picks the tag; run casts left and right back by that tag. The
 * three library tasks that shared it are in LibraryDispatchRunnable, out of the build.
 */
class DispatchRunnable : Runnable {
    private companion object {
        const val AUTO_HIDE_HELPER = 1
    }

    /**
     * Each constructor sets the tag and both fields together. The casts in run depend on that
     * pairing.
     */
    private var _tag = AUTO_HIDE_HELPER
    private var _left: Any
    private var _right: Any

    constructor(dialog: Dialog, textResultDialog: TextResultDialog) {
        _tag = AUTO_HIDE_HELPER
        _left = dialog
        _right = textResultDialog
    }

    override fun run() {
        when (_tag) {
            AUTO_HIDE_HELPER -> {
                val dialog = _left as Dialog
                val textResultDialog = _right as TextResultDialog

                val indexTopMargin = TextResultDialog.DEFAULT_INDEX
                val rect = Rect()

                textResultDialog.run {
                    // Throws if the dialog has no window, for example before it is shown.
                    dialog.window!!
                        .decorView.getWindowVisibleDisplayFrame(rect)

                    val topOffset = rect.top

                    // Centre the switcher vertically on the stored index, relative to the visible frame
                    ((binding.second as TextSwitcher).layoutParams as ViewGroup.MarginLayoutParams).apply {
                        // Example: index 800, height 100, topOffset 50 gives topMargin 800 - 50 -
                        // 50 = 700.
                        topMargin =
                            index - ((binding.second as TextSwitcher).height / 2) - topOffset
                    }.also {
                        (binding.second as TextSwitcher).layoutParams = it
                    }
                }
            }
        }
    }
}
