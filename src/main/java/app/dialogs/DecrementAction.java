/*
 * Lowers the number in the generations field by one each time it is invoked; the settings dialog
 * hands it to the Repeater behind its decrease button.
 */
package app.dialogs;

import app.databinding.CardLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class DecrementAction implements Function0<Unit> {

	private final CardLayoutBinding binding;

	DecrementAction(CardLayoutBinding binding) {
		this.binding = binding;
	}

	@Override
	public Unit invoke() {
		// Does nothing if the field holds empty or non-numeric text.
		int count;
		try {
			count = Integer.parseInt(binding.editTextNumberOfGenerations.getText().toString());
		} catch (NumberFormatException e) {
			return Unit.INSTANCE;
		}
		// Floor of 1: "5" becomes "4", while "1" or "-2" stays as it is.
		if (count > 1) binding.editTextNumberOfGenerations.setText(String.valueOf(count - 1));
		return Unit.INSTANCE;
	}
}
