/*
 * Closes the given dialog each time it is invoked; ResultDialog gives it to its result adapter as
 * the onDismiss action.
 */
package app.dialogs;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class DismissAction implements Function0<Unit> {

	private final Dialog dialog;

	DismissAction(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public Unit invoke() {
		dialog.dismiss();
		return Unit.INSTANCE;
	}
}
