/*
 * Holds the views of the roulette settings dialog and hands the same views to the superclass, so
 * code written against either type starts out with one set of widgets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenreza.android.randomgenerator.R;

/**
 * Can stand in for both the settings binding type and a generic ViewBinding; getRoot returns the
 * ConstraintLayout passed as rootView.
 */
public final class DialogRouletteSettingsBinding extends dialogbinding.RouletteSettingsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public MaterialCheckBox checkboxRepeatItems;

  public RadioButton radioButtonCircleTextOrientation;

  public RadioButton radioButtonFromCenterTextOrientation;

  public RadioGroup radioGroupTextOrientation;

  public ConstraintLayout rowRepeatItems;

  public AppCompatSeekBar seekBarFontSize;

  public AppCompatSeekBar seekBarRotatingDuration;

  public TextView textFontSize;

  public TextView textRotatingDurationTitle;

  public TextView textRouletteTextOrientation;

  public DialogRouletteSettingsBinding(ConstraintLayout rootView, MaterialCheckBox checkboxRepeatItems, RadioButton radioButtonCircleTextOrientation, RadioButton radioButtonFromCenterTextOrientation, RadioGroup radioGroupTextOrientation, ConstraintLayout rowRepeatItems, AppCompatSeekBar seekBarFontSize, AppCompatSeekBar seekBarRotatingDuration, TextView textFontSize, TextView textRotatingDurationTitle, TextView textRouletteTextOrientation) {
    // The superclass receives every view first, and the fields below then store the same
    // references here. These fields are public and not final, so reassigning one later changes
    // only this class's field, not whatever the superclass kept.
    super(rootView, checkboxRepeatItems, radioButtonCircleTextOrientation, radioButtonFromCenterTextOrientation, radioGroupTextOrientation, rowRepeatItems, seekBarFontSize, seekBarRotatingDuration, textFontSize, textRotatingDurationTitle, textRouletteTextOrientation);
    this.rootView = rootView;
    // root and rootView are the same object.
    this.root = rootView;
    this.checkboxRepeatItems = checkboxRepeatItems;
    this.radioButtonCircleTextOrientation = radioButtonCircleTextOrientation;
    this.radioButtonFromCenterTextOrientation = radioButtonFromCenterTextOrientation;
    this.radioGroupTextOrientation = radioGroupTextOrientation;
    this.rowRepeatItems = rowRepeatItems;
    this.seekBarFontSize = seekBarFontSize;
    this.seekBarRotatingDuration = seekBarRotatingDuration;
    this.textFontSize = textFontSize;
    this.textRotatingDurationTitle = textRotatingDurationTitle;
    this.textRouletteTextOrientation = textRouletteTextOrientation;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
