package app.dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses its dialog on every click; the clicked view is ignored.
 */
public final class DismissClickListener implements View.OnClickListener {

	// Identifies the call site; every kind dismisses the dialog.
	public final int kind;
	public final Dialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

	public DismissClickListener(Dialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}
}
