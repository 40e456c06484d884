/*
 * Shared dialog button listeners: NO_OP leaves the dialog as it is, and DISMISS closes it.
 */
package app.dialogs;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
	public static final DialogDismissListener NO_OP = new DialogDismissListener(0);
	public static final DialogDismissListener DISMISS = new DialogDismissListener(1);

	public final int kind;

	@Override
	public final void onClick(DialogInterface dialogInterface, int n) {
		// Kind 0 does nothing, and any other kind dismisses the dialog whichever button was
		// pressed.
		switch (this.kind) {
			case 0:
				break;
			default:
				dialogInterface.dismiss();
		}

	}

	public DialogDismissListener(int kind) {
		this.kind = kind;
	}
}
