/*
 * Pushes the minimum typed into its field into the view model's minValue after every edit; only
 * afterTextChanged has a body. Empty text, or text that does not parse as a Long such as "1.5" or
 * a number below Long.MIN_VALUE, keeps the old minValue and posts 4 to copyEvent.
 */
package app.randomnumber.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;

import java.util.Objects;

/**
 * TextWatcher for the minimum number input field.
 */
public final class MinValueWatcher implements TextWatcher {
	public final RandomNumberFragment fragment;

	public MinValueWatcher(RandomNumberFragment fragment) {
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
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "min");
		// A null from toLongOrNull covers both malformed and out-of-range text, so parseLong below
		// does not meet either.
		if ((value.length() == 0) || java.util.Objects.isNull(kotlin.text.StringsKt.toLongOrNull(value))) {
			viewModel.copyEvent.setValue(4);
		} else {
			viewModel.minValue.setValue(Long.parseLong(value));
		}
	}
}
