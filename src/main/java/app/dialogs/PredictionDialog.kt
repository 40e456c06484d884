package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * Shows a magic-ball prediction in a small dialog whose vertical centre is [centerY] (a y position
 * on screen, the centre of the ball image). Tapping outside closes it. Both values are kept in the
 * arguments, so a dialog that the system rebuilds (rotation, restored process) shows the same.
 */
class PredictionDialog() : DialogFragment() {

    constructor(prediction: String, centerY: Int) : this() {
        arguments = bundleOf("prediction" to prediction, "centerY" to centerY)
    }

    private val prediction get() = requireArguments().getString("prediction")
    private val centerY get() = requireArguments().getInt("centerY")

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val padding = (24 * resources.displayMetrics.density).toInt()
        val text = TextView(requireContext()).apply {
            this.text = prediction
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
            setPadding(padding, padding, padding, padding)
        }
        return AlertDialog.Builder(requireContext()).setView(text).create().apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val content = window.decorView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val attributes = window.attributes
        attributes.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        attributes.y = maxOf(0, centerY - content.measuredHeight / 2)
        window.attributes = attributes
    }
}
