/*
 * Waits until the roulette item dialog is shown, then puts a TaggedClickListener on its positive
 * button.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import app.adapter.TaggedClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final AlertDialog dialog;
	public final CreateRouletteItemDialog owner;

	public DialogShowListener(AlertDialog dialog, CreateRouletteItemDialog owner) {
		this.dialog = dialog;
		this.owner = owner;
	}

	@Override
	public final void onShow(DialogInterface dialogInterface) {
		final AlertDialog dialog = this.dialog;
		final CreateRouletteItemDialog owner = this.owner;
		// -1 is the positive button
		final Button button = dialog.getButton(-1);
		button.setOnClickListener(new TaggedClickListener(owner, dialog));
	}
}
