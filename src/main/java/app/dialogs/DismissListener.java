/*
 * Closes the dialog on a tap on any image, whatever its index, and ignores long clicks;
 * ImageResultDialog attaches it to its image adapter.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import app.adapter.ImageAdapter;

final class DismissListener implements ImageAdapter.ImageClickCallback {

	private final Dialog dialog;

	DismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onImageClick(View view, int index) {
		dialog.dismiss();
	}

	@Override
	public void onImageLongClick(View view, int index, int resId) {
	}
}
