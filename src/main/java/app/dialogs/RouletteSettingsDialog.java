/*
 * Builds the roulette settings dialog: onCreateDialog inflates the layout, looks up each required
 * child view and wraps them in a binding, then fills the controls from default shared preferences.
 * The two seek bars get listeners that refresh their labels through the shared binding field, and
 * the repeat-items row gets a click handler holding this fragment. The result is an AlertDialog
 * whose apply button goes to a DialogClickListener bound to this fragment and whose cancel button
 * has no listener. The static duration list is read both here and by the duration listener, with
 * seek bar progress used as the index.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.preference.PreferenceManager;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.TextDirection;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.adapter.ClickHandler;
import app.databinding.DialogRouletteSettingsBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

public final class RouletteSettingsDialog extends DialogFragment {

    /**
     * A single static instance of the empty Companion class.
     */
    public static final Companion companion = new Companion();

    /**
     * Ordered choices for the rotating duration; the stored preference and the seek bar progress
     * are indexes into it, so index 0 means 5 and index 5 means 30. Reordering or resizing it
     * changes what saved indexes mean.
     */
    public static final ArrayList<Integer> rotatingDurations = kotlin.collections.CollectionsKt
            .arrayListOf(new Integer[]{5, 10, 15, 20, 25, 30});

    /**
     * Set in onCreateDialog before any listener is attached; the seek bar listeners reach the
     * views through this field.
     */
    public DialogRouletteSettingsBinding binding;

    public Function1<? super Bundle, Unit> onApply;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent, since the view becomes the AlertDialog's content through
        // setView below.
        View view = getLayoutInflater().inflate(R.layout.dialog_roulette_settings, null, false);
        // id always holds the view being looked up next, so if a lookup returns null the exception
        // at the end names that view.
        int id = R.id.checkboxRepeatItems;
        MaterialCheckBox checkboxRepeatItems = (MaterialCheckBox) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkboxRepeatItems);
        if (checkboxRepeatItems != null) {
            id = R.id.radioButtonCircleTextOrientation;
            RadioButton radioButtonCircle = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radioButtonCircleTextOrientation);
            if (radioButtonCircle != null) {
                id = R.id.radioButtonFromCenterTextOrientation;
                RadioButton radioButtonFromCenter = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radioButtonFromCenterTextOrientation);
                if (radioButtonFromCenter != null) {
                    id = R.id.radio_group_text_orientation;
                    RadioGroup radioGroup = (RadioGroup) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radio_group_text_orientation);
                    if (radioGroup != null) {
                        id = R.id.rowRepeatItems;
                        ConstraintLayout rowRepeatItems = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rowRepeatItems);
                        if (rowRepeatItems != null) {
                            id = R.id.seek_bar_font_size;
                            AppCompatSeekBar seekBarFontSize = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seek_bar_font_size);
                            if (seekBarFontSize != null) {
                                id = R.id.seek_bar_rotating_duration;
                                AppCompatSeekBar seekBarRotatingDuration = (AppCompatSeekBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.seek_bar_rotating_duration);
                                if (seekBarRotatingDuration != null) {
                                    id = R.id.text_font_size;
                                    TextView textFontSize = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_font_size);
                                    if (textFontSize != null) {
                                        id = R.id.text_rotating_duration_title;
                                        TextView textRotatingDurationTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_rotating_duration_title);
                                        if (textRotatingDurationTitle != null) {
                                            id = R.id.text_roulette_text_orientation;
                                            TextView textRouletteTextOrientation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.text_roulette_text_orientation);
                                            if (textRouletteTextOrientation != null) {
                                                // Reached only when all ten child views were found;
                                                // the inflated root is cast to ConstraintLayout.
                                                this.binding = new DialogRouletteSettingsBinding((ConstraintLayout) view, checkboxRepeatItems, radioButtonCircle, radioButtonFromCenter, radioGroup, rowRepeatItems, seekBarFontSize, seekBarRotatingDuration, textFontSize, textRotatingDurationTitle, textRouletteTextOrientation);
                                                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
                                                // Preference keys come from string resources rather
                                                // than literals.
                                                String textDirectionStr = getString(R.string.prefs_roulette_text_direction);
                                                String rouletteDurationStr = getString(R.string.prefs_roulette_rotating_duration);
                                                String repeatItemsStr = getString(R.string.prefs_roulette_repeat_items);
                                                String fontSizeStr = getString(R.string.prefs_roulette_font_size);
                                                // Each read falls back to a resource default when
                                                // the key is absent; the duration is stored as an
                                                // index into rotatingDurations, not as a duration.
                                                int rotatingDurationIndex = sharedPrefs.getInt(rouletteDurationStr, getResources().getInteger(R.integer.default_roulette_rotating_duration_index));
                                                // Only a stored value equal to the without-icon
                                                // string gives LINE; a missing key also gives LINE,
                                                // since the fallback is that same string, and any
                                                // other value gives ARC.
                                                TextDirection textOrientation = Intrinsics.areEqual(sharedPrefs.getString(textDirectionStr, getString(R.string.prefs_roulette_text_direction_without_icon)), getString(R.string.prefs_roulette_text_direction_without_icon)) ? TextDirection.LINE : TextDirection.ARC;
                                                int fontSize = sharedPrefs.getInt(fontSizeStr, getResources().getInteger(R.integer.default_roulette_font_size));
                                                boolean repeatItems = sharedPrefs.getBoolean(repeatItemsStr, getResources().getBoolean(R.bool.default_roulette_repeat_items));
                                                DialogRouletteSettingsBinding settingsBinding = this.binding;
                                                // Progress is set before the listeners are attached
                                                // below, so no callback fires and the labels are
                                                // written by hand here.
                                                Object rotatingDurationBar = settingsBinding.seekBarRotatingDuration;
                                                ((AppCompatSeekBar) rotatingDurationBar).setProgress(rotatingDurationIndex);
                                                // Example: a stored index of 1 shows 10 in the
                                                // title.
                                                Object rotatingDurationText = settingsBinding.textRotatingDurationTitle;
                                                ((TextView) rotatingDurationText).setText(getString(R.string.roulette_rotating_duration, rotatingDurations.get(rotatingDurationIndex)));
                                                // A stored size of 20 becomes progress 12;
                                                // FontSizeListener adds the 8 back.
                                                Object fontSizeBar = settingsBinding.seekBarFontSize;
                                                // the font size seek bar starts at a size of 8
                                                ((AppCompatSeekBar) fontSizeBar).setProgress(fontSize - 8);
                                                // The label shows the stored size itself, not the
                                                // progress.
                                                Object fontSizeText = settingsBinding.textFontSize;
                                                ((TextView) fontSizeText).setText(getString(R.string.roulette_font_size, Integer.valueOf(fontSize)));
                                                RadioGroup orientationGroup;
                                                Object checkedButton;
                                                // LINE checks the from-center button and ARC, the
                                                // only other value this method produces, checks the
                                                // circle button.
                                                switch (textOrientation) {
                                                    case LINE:
                                                        orientationGroup = settingsBinding.radioGroupTextOrientation;
                                                        checkedButton = settingsBinding.radioButtonFromCenterTextOrientation;
                                                        break;
                                                    default:
                                                        orientationGroup = settingsBinding.radioGroupTextOrientation;
                                                        checkedButton = settingsBinding.radioButtonCircleTextOrientation;
                                                        break;
                                                }
                                                // Checked by view id, which RadioGroup.check
                                                // requires.
                                                orientationGroup.check(((RadioButton) checkedButton).getId());
                                                settingsBinding.checkboxRepeatItems.setChecked(repeatItems);
                                                ((AppCompatSeekBar) rotatingDurationBar).setOnSeekBarChangeListener(new RotatingDurationListener(this));
                                                ((AppCompatSeekBar) fontSizeBar).setOnSeekBarChangeListener(new FontSizeListener(this));
                                                // The whole row takes the click, with this fragment
                                                // passed to the handler.
                                                settingsBinding.rowRepeatItems.setOnClickListener(new ClickHandler(this));
                                                // The dialog comes from the builder, so
                                                // DialogFragment shows and dismisses it along with
                                                // the fragment.
                                                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                                                builder.setTitle(R.string.dialog_parameters_title);
                                                DialogRouletteSettingsBinding rootBinding = this.binding;
                                                builder.setView(rootBinding.root);
                                                // Apply goes to a DialogClickListener holding this
                                                // fragment; cancel passes no listener, so it only
                                                // dismisses the dialog.
                                                builder.setPositiveButton(R.string.dialog_button_apply, new DialogClickListener(this));
                                                builder.setNegativeButton(R.string.dialog_button_cancel, null);
                                                return builder.create();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; id still names that view, so the message
        // reports the resource name of the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    public static final class Companion {
        public Companion() {
        }
    }
}
