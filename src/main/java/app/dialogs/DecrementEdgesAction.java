package app.dialogs;

import fb.a_2;
import app.util.g_2;
import wa.k_2;

public final class DecrementEdgesAction extends g_2 implements a_2 {
	public final CreateRouletteItemDialog owner;

	public DecrementEdgesAction(CreateRouletteItemDialog owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object b() {
		final CreateRouletteItemDialog owner = this.owner;
		// Lowers the weight by one but never below 1. Text that is empty or not a whole number
		// makes parseInt throw.
		final int weight = Integer.parseInt(owner.binding.textElementWeight.getText().toString());

		if (weight > 1) {
			owner.binding.textElementWeight.setText(String.valueOf(weight - 1));
		}

		return k_2.a;
	}
}
