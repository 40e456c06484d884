package app.dialogs;

import app.databinding.CardLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class IncrementAction implements Function0<Unit> {

	private final CardLayoutBinding binding;

	IncrementAction(CardLayoutBinding binding) {
		this.binding = binding;
	}

	@Override
	public Unit invoke() {
		// Leaves the field as it is if it holds empty or non-numeric text.
		int count;
		try {
			count = Integer.parseInt(binding.editTextNumberOfGenerations.getText().toString());
		} catch (NumberFormatException e) {
			return Unit.INSTANCE;
		}
		// Never goes above 99: 98 becomes 99, and 99 stays 99.
		if (count < 99) binding.editTextNumberOfGenerations.setText(String.valueOf(count + 1));
		return Unit.INSTANCE;
	}
}
