/*
 * Forwards seek bar changes to the view model's nameCount as progress plus one, so progress 0
 * requests one name and the count is never zero. fromUser is ignored, so changes made in code are
 * forwarded too.
 */
package app.fragment;

import android.widget.SeekBar;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final RandomNameFragment fragment;

    public SeekListener(RandomNameFragment randomNameFragment) {
        fragment = randomNameFragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.getViewModel().nameCount.setValue(progress + 1);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
