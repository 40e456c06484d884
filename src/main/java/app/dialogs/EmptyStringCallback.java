/*
 * Shared callback that ignores its string; ResultDialog sets it so result item clicks do nothing.
 */
package app.dialogs;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class EmptyStringCallback implements Function1<String, Unit> {

	static final EmptyStringCallback INSTANCE = new EmptyStringCallback();

	@Override
	public Unit invoke(String it) {
		return Unit.INSTANCE;
	}
}
