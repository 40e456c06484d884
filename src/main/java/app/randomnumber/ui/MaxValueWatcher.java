/*
 * Pushes the maximum typed into its field into the view model's maxValue once each edit is done;
 * the before and during callbacks are empty. Empty text, or text that is not a valid Long such as
 * a lone "-" or a value past Long.MAX_VALUE, keeps the previous maxValue and posts 4 to copyEvent
 * instead.
 */
package app.randomnumber.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;

import java.util.Objects;

/**
 * TextWatcher for the maximum number input field.
 */
public final class MaxValueWatcher implements TextWatcher {
	public final RandomNumberFragment fragment;

	public MaxValueWatcher(RandomNumberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		RandomNumberFragment fragment = this.fragment;
		int i = RandomNumberFragment.INITIAL_INDEX;
		RandomNumberViewModel viewModel = fragment.getViewModel();
		String value = String.valueOf(s);
		Objects.requireNonNull(viewModel);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "max");
		// toLongOrNull rejects overflow as well as non-digits, so parseLong below only sees text
		// that has already parsed.
		if ((value.length() == 0) || java.util.Objects.isNull(kotlin.text.StringsKt.toLongOrNull(value))) {
			viewModel.copyEvent.setValue(4);
		} else {
			viewModel.maxValue.setValue(Long.parseLong(value));
		}
	}
}
