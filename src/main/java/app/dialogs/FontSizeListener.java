/*
 * Keeps the font size label of the roulette settings dialog in step with its seek bar, rewriting
 * the label through the dialog's binding whenever the progress changes.
 */
package app.dialogs;

import android.widget.SeekBar;

import com.zenreza.android.randomgenerator.R;

import app.databinding.DialogRouletteSettingsBinding;

public final class FontSizeListener implements SeekBar.OnSeekBarChangeListener {

    public final RouletteSettingsDialog dialog;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Converts progress back to a size, so progress 6 shows 14; this must match the 8 the
        // dialog subtracts when it sets the bar.
        RouletteSettingsDialog rouletteSettingsDialog = this.dialog;
        DialogRouletteSettingsBinding settingsBinding = rouletteSettingsDialog.binding;
        // progress 0 stands for a font size of 8
        settingsBinding.textFontSize.setText(rouletteSettingsDialog.getString(R.string.roulette_font_size, Integer.valueOf(progress + 8)));
    }

    public FontSizeListener(RouletteSettingsDialog rouletteSettingsDialog) {
        this.dialog = rouletteSettingsDialog;
    }
}
