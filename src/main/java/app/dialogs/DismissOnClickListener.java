/*
 * Shared stateless button listener that dismisses whichever dialog it is clicked in; the settings
 * dialog uses it for Cancel.
 */
package app.dialogs;

import android.content.DialogInterface;

final class DismissOnClickListener implements DialogInterface.OnClickListener {

	static final DismissOnClickListener INSTANCE = new DismissOnClickListener();

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
