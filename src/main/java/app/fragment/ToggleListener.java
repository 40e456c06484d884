/*
 * Copies the gender checkbox states into the view model: kind 0 updates showMale and any other
 * kind updates showFemale. ClickHandler reads both flags when generating and produces nothing when
 * both are false.
 */
package app.fragment;

import android.widget.CompoundButton;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {

	public final int kind;
	public final RandomNameFragment fragment;

	public ToggleListener(RandomNameFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        final int actionId = kind;
        final RandomNameFragment randomNameFragment = fragment;
        switch (actionId) {
            case 0: {
                randomNameFragment.getViewModel().showMale.setValue(isChecked);
                break;
            }
            default: {
                randomNameFragment.getViewModel().showFemale.setValue(isChecked);
                break;
            }
        }
    }
}
