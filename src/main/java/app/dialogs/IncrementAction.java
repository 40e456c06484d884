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
		// Throws if the field holds empty or non-numeric text.
		int count = Integer.parseInt(binding.editTextNumberOfGenerations.getText().toString());
		// Never goes above 99: 98 becomes 99, and 99 stays 99.
		if (count < 99) binding.editTextNumberOfGenerations.setText(String.valueOf(count + 1));
		return Unit.INSTANCE;
	}
}
