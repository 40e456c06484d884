/*
 * Lowers the weight typed in the roulette item dialog by one each time it is invoked, never going
 * below one.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DecrementEdgesAction extends Lambda implements Function0 {
	public final CreateRouletteItemDialog owner;

	public DecrementEdgesAction(CreateRouletteItemDialog owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		final CreateRouletteItemDialog owner = this.owner;
		final int weight = Integer.parseInt(owner.binding.textElementWeight.getText().toString());

		// Floor of one: a weight of 3 becomes 2, while 1 is left as it is.
		if (weight > 1) {
			owner.binding.textElementWeight.setText(String.valueOf(weight - 1));
		}

		return Unit.INSTANCE;
	}
}
