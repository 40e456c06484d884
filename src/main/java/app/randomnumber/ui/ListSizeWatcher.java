/*
 * Pushes the list size typed into its field into the view model after each edit, through
 * afterTextChanged; the other two TextWatcher callbacks do nothing. Text that is empty or not a
 * valid Int, such as "abc" or "3000000000" (which overflows), leaves count unchanged and posts 4
 * to copyEvent instead.
 */
package app.randomnumber.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;

import java.util.Objects;

/**
 * TextWatcher for the list size input field.
 */
public final class ListSizeWatcher implements TextWatcher {
	public final RandomNumberFragment fragment;

	public ListSizeWatcher(RandomNumberFragment fragment) {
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
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "listSize");
		// toIntOrNull is null for overflow as well as for stray characters, so parseInt below only
		// receives text that has already parsed.
		if ((value.length() == 0) || java.util.Objects.isNull(kotlin.text.StringsKt.toIntOrNull(value))) {
			viewModel.copyEvent.setValue(4);
		} else {
			viewModel.count.setValue(Integer.parseInt(value));
		}
	}
}
