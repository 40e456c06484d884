/*
 * One radio-group listener class serves three screens, chosen by constructor: the roulette item
 * dialog, the random name fragment and a NativeAdItemBinding layout. The constructor sets kind,
 * and onCheckedChanged casts the stored target back to that type before acting. For the dialog and
 * the binding it flips which of two views is visible. For the name fragment it writes a language
 * code into the fragment's view model.
 */
package app.dialogs;

import android.view.View;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import app.databinding.NativeAdItemBinding;
import app.databinding.RandomNameFragmentBase;
import app.fragment.RandomNameFragment;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel;

public final class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Typed as Object because three unrelated owner types share this field, and kind says which
     * cast is valid.
     */
    public final Object target;
    public final int kind;

    public RadioCheckedListener(CreateRouletteItemDialog owner) {
        this.kind = 0;
        this.target = owner;
    }

    public RadioCheckedListener(RandomNameFragment owner) {
        this.kind = 1;
        this.target = owner;
    }

    public RadioCheckedListener(NativeAdItemBinding excludeBinding) {
        this.kind = 2;
        this.target = excludeBinding;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The default branch handles kind 2, the only other value the constructors assign.
        switch (this.kind) {
            case 0: {
                final CreateRouletteItemDialog owner = (CreateRouletteItemDialog) this.target;

                // Element mode shows the element layout and hides the icon layout, and icon mode does
                // the reverse. Any other id leaves both unchanged.
                if (checkedId == owner.binding.radioButtonElementMode.getId()) {
                    owner.binding.layoutElementViewMode.setVisibility(View.VISIBLE);
                    owner.binding.layoutIconViewMode.setVisibility(View.GONE);
                } else if (checkedId == owner.binding.radioButtonIconMode.getId()) {
                    owner.binding.layoutElementViewMode.setVisibility(View.GONE);
                    owner.binding.layoutIconViewMode.setVisibility(View.VISIBLE);
                }

                return;
            }
            case 1: {
                // Reads the fragment's binding at event time, so it must still be set when the
                // group changes.
                final RandomNameFragment fragment = (RandomNameFragment) this.target;
                RandomNameFragmentBase viewBinding = fragment.binding;

                // Russian sets "RU" and English sets "EN" on the languageCode value. Any other
                // checked id leaves the current code untouched.
                if (checkedId == viewBinding.radioRussian.getId()) {
                    RandomNameViewModel viewmodel = fragment.getViewModel();
                    String languageCode = "RU";
                    viewmodel.languageCode.setValue(languageCode);
                } else {
                    viewBinding = fragment.binding;

                    if (checkedId == viewBinding.radioEnglish.getId()) {
                        RandomNameViewModel viewmodel = fragment.getViewModel();
                        String languageCode = "EN";
                        viewmodel.languageCode.setValue(languageCode);
                        return;
                    }
                }

                return;
            }
            default: {
                final NativeAdItemBinding excludeBinding = (NativeAdItemBinding) this.target;

                // Choosing the icon button hides the headline group and shows the attribution
                // field, and choosing stars does the reverse. Other ids change nothing.
                if (checkedId == ((RadioButton) excludeBinding.icon).getId()) {
                    ((Group) excludeBinding.headline).setVisibility(View.GONE);
                    ((EditText) excludeBinding.attribution).setVisibility(View.VISIBLE);
                } else if (checkedId == ((RadioButton) excludeBinding.stars).getId()) {
                    ((Group) excludeBinding.headline).setVisibility(View.VISIBLE);
                    ((EditText) excludeBinding.attribution).setVisibility(View.GONE);
                }
            }
        }
    }
}
