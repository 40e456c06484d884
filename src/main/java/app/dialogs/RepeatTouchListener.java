package app.dialogs;

import android.view.MotionEvent;
import android.view.View;

import app.utils.Repeater;

public final class RepeatTouchListener implements View.OnTouchListener {
	public final Repeater repeater;
	public final int kind;

	public RepeatTouchListener(Repeater repeater, int kind) {
		this.kind = kind;
		this.repeater = repeater;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		final Repeater repeater = this.repeater;
		// Only ACTION_DOWN starts the repeater and only ACTION_UP or ACTION_CANCEL stops it. Moves
		// and other actions are ignored.
		switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				repeater.startRepeater();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				repeater.stopRepeater();
		}

		// Returning true consumes every touch, so the view never sees a normal click.
		return true;
	}
}
