package app.dialogs;

import android.content.DialogInterface;
import android.widget.Button;

import androidx.appcompat.app.d_2;

import app.adapter.TaggedClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
	public final d_2 dialog;
	public final CreateRouletteItemDialog owner;

	public DialogShowListener(d_2 dialog, CreateRouletteItemDialog owner) {
		this.dialog = dialog;
		this.owner = owner;
	}

	/**
	 * Called once the dialog is shown, when its buttons exist. Clicks on the positive button are
	 * routed to the owner, together with this dialog.
	 */
	@Override
	public final void onShow(DialogInterface dialogInterface) {
		final d_2 dialog = this.dialog;
		final CreateRouletteItemDialog owner = this.owner;
		// -1 is the positive button
		final Button button = dialog.c(-1);
		button.setOnClickListener(new TaggedClickListener(owner, dialog));
	}
}
