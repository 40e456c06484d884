/*
 * Updates the rotating duration title of the roulette settings dialog as its seek bar moves,
 * treating the bar's progress as an index into the dialog's static list of durations.
 */
package app.dialogs;

import android.widget.SeekBar;
import android.widget.TextView;

import com.zenreza.android.randomgenerator.R;

import app.databinding.DialogRouletteSettingsBinding;

public final class RotatingDurationListener implements SeekBar.OnSeekBarChangeListener {

    public final RouletteSettingsDialog dialog;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The binding is read on every change, so it must be assigned before this listener is
        // attached, as the dialog does.
        RouletteSettingsDialog rouletteSettingsDialog = this.dialog;
        DialogRouletteSettingsBinding settingsBinding = rouletteSettingsDialog.binding;
        TextView durationText = settingsBinding.textRotatingDurationTitle;
        // Progress is a list index, not a duration: progress 2 shows 15 and progress 5 shows 30.
        durationText.setText(rouletteSettingsDialog.getString(R.string.roulette_rotating_duration, new Object[]{RouletteSettingsDialog.rotatingDurations.get(progress)}));
    }

    public RotatingDurationListener(RouletteSettingsDialog rouletteSettingsDialog) {
        this.dialog = rouletteSettingsDialog;
    }
}
