/*
 * Routes a numeral base chip's checked change to the fragment, with kind picking the chip: 0
 * applies base 8, 1 base 16, 3 base 10, 2 the custom base, and any other kind base 2. The fixed
 * bases go through RandomNumberFragment.generateNumbers, which hides the custom base row. The
 * custom case instead shows that row and reads its base from the row's text field. Unchecking a
 * chip changes nothing, so only the chip that becomes checked updates the view model.
 */
package app.randomnumber.ui;

import android.view.View;
import android.widget.CompoundButton;


import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;

import app.databinding.RandomNumberFragmentBase;

/**
 * A CompoundButton.OnCheckedChangeListener for each numeral base toggle.
 */
public final class ModeToggleListener implements CompoundButton.OnCheckedChangeListener {
	/**
	 * Selects the branch in onCheckedChanged; the fragment passes 3 for decimal, 4 for binary, 0
	 * for octal, 1 for hex and 2 for custom.
	 */
	public final int kind;
	public final RandomNumberFragment fragment;

	public ModeToggleListener(RandomNumberFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean checked) {
		switch (kind) {
			case 0: {
				RandomNumberFragment fragment = this.fragment;
				int i = RandomNumberFragment.INITIAL_INDEX;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.generateNumbers(checked, 8);
				return;
			}
			case 1: {
				RandomNumberFragment fragment = this.fragment;
				int i = RandomNumberFragment.INITIAL_INDEX;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.generateNumbers(checked, 16);
				return;
			}
			case 2: {
				RandomNumberFragment fragment = this.fragment;
				int i = RandomNumberFragment.INITIAL_INDEX;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				if (checked) {
					RandomNumberFragmentBase binding = fragment.binding;
					if (binding == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					binding.layoutCustomBase.setVisibility(View.VISIBLE);
					RandomNumberFragmentBase binding1 = fragment.binding;
					if (binding1 == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// Posted rather than run now, so the scroll happens on a later pass of the
					// message queue, once the visibility change has had a chance to take effect.
					binding1.scrollView.post(() -> fragment.binding.scrollView.fullScroll(View.FOCUS_DOWN));
					RandomNumberFragmentBase binding2 = fragment.binding;
					if (binding2 == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					// An empty field is filled with "10" so the parse below has a base to read
					// when the row first opens.
					if (binding2.editTextCustomBase.getText().toString().length() == 0) {
						RandomNumberFragmentBase binding3 = fragment.binding;
						if (binding3 == null) {
							kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						binding3.editTextCustomBase.setText("10");
					}
					RandomNumberFragmentBase binding3 = fragment.binding;
					if (binding3 == null) {
						kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
					int base;
					try {
						base = Integer.parseInt(binding3.editTextCustomBase.getText().toString());
					} catch (NumberFormatException e) {
						return;
					}
					RandomNumberViewModel viewModel = fragment.getViewModel();
					// The base is set before buildDisplayText so the rebuilt text uses it.
					viewModel.numeralBase.setValue(base);
					viewModel.buildDisplayText();
				}
				return;
			}
			case 3: {
				RandomNumberFragment fragment = this.fragment;
				int i = RandomNumberFragment.INITIAL_INDEX;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.generateNumbers(checked, 10);
				return;
			}
			default: {
				RandomNumberFragment fragment = this.fragment;
				int i = RandomNumberFragment.INITIAL_INDEX;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.generateNumbers(checked, 2);
			}
		}
	}
}
