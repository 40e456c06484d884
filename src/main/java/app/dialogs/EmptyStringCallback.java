package app.dialogs;

import app.functions.ColorSelectCallback;
import app.core.Unit;

/**
 * Shared callback that ignores the string it receives.
 */
final class EmptyStringCallback implements ColorSelectCallback<String, Unit> {

	static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

	@Override
	public Unit invoke(String it) {
		return Unit.INSTANCE;
	}
}
