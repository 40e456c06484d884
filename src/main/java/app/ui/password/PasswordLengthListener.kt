package app.ui.password

import android.widget.SeekBar

/**
 * Passes the length bar's position to the view model as the password length (at least one
 * character).
 */
class PasswordLengthListener(private val fragment: PasswordFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        fragment.viewModel.passwordLength.value = maxOf(1, progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
