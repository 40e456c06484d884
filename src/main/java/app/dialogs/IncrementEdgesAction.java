/*
 * Raises the weight typed in the roulette item dialog by one each time it is invoked.
 */
package app.dialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IncrementEdgesAction extends Lambda implements Function0 {
	public final CreateRouletteItemDialog owner;

	public IncrementEdgesAction(CreateRouletteItemDialog owner) {
		super(0);
		this.owner = owner;
	}

	@Override
	public Object invoke() {
		final CreateRouletteItemDialog owner = this.owner;
		// There is no upper limit here. Text that is empty or not a whole number makes parseInt
		// throw NumberFormatException.
		final int weight = Integer.parseInt(owner.binding.textElementWeight.getText().toString());
		owner.binding.textElementWeight.setText(String.valueOf(weight + 1));
		return Unit.INSTANCE;
	}
}
