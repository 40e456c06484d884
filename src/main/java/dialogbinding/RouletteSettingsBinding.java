/*
 * Abstract layer that forwards the settings dialog's views to the RequestQueue superclass
 * unchanged and in the same order: a check box, two radio buttons with their group, a content
 * layout, two seek bars and three text views.
 */
package dialogbinding;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The dialog_roulette_settings binding as ClickHandler reads it (cacheQueue is the repeat-items
 * check box). app.databinding.DialogRouletteSettingsBinding extends it.
 */
public abstract class RouletteSettingsBinding extends app.databinding.RequestQueue {
  protected RouletteSettingsBinding(ConstraintLayout root, MaterialCheckBox checkBox, RadioButton firstRadioButton,
      RadioButton secondRadioButton, RadioGroup radioGroup, ConstraintLayout contentLayout,
      AppCompatSeekBar firstSeekBar, AppCompatSeekBar secondSeekBar, TextView firstTextView,
      TextView secondTextView, TextView thirdTextView) {
    // The superclass takes these views by position, so this order has to match its constructor
    // exactly.
    super(root, checkBox, firstRadioButton, secondRadioButton, radioGroup, contentLayout, firstSeekBar, secondSeekBar,
        firstTextView, secondTextView, thirdTextView);
  }
}
