/*
 * Dismisses the dialog when a touch on the RecyclerView lands on no child view; returning false
 * leaves every event to the items and to scrolling.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class OutsideTouchDismisser extends RecyclerView.SimpleOnItemTouchListener {

	private final Dialog dialog;

	OutsideTouchDismisser(Dialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
		View view = rv.findChildViewUnder(e.getX(), e.getY());
		if (view == null) dialog.dismiss();
		return false;
	}
}
