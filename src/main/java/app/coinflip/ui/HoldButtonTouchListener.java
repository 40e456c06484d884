/*
 * Turns press-and-hold on a view into a repeating change in the view model: type 0 drives the
 * increment repeater and every other type drives the decrement repeater.
 */
package app.coinflip.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class HoldButtonTouchListener implements View.OnTouchListener {
    public final int type;
    public final CoinFlipperFragment2 fragment;

    public HoldButtonTouchListener(
        CoinFlipperFragment2 fragment,
        int type) {
        this.type = type;
        this.fragment = fragment;
    }

    // Pressing down starts the change, releasing stops it
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                ViewDataBinding binding = fragment.binding;
                // Focus moves to the root view on every touch event, taking it off whichever view
                // held it.
                binding.getRoot().requestFocus();
                int action = motionEvent.getAction();
                // Only ACTION_DOWN, ACTION_UP and ACTION_CANCEL act. Moves and other actions leave
                // the change running.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        fragment.getViewModel().increment.stopRepeater();
                    }
                } else {
                    fragment.getViewModel().increment.startRepeater();
                }
                // Returning true consumes the gesture, so the later ACTION_UP or ACTION_CANCEL
                // reaches this listener and stops the repeater.
                return true;
            }
            default: {
                ViewDataBinding binding = fragment.binding;
                binding.getRoot().requestFocus();
                int action = motionEvent.getAction();
                // Same handling as type 0, but with the decrement repeater.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        fragment.getViewModel().decrement.stopRepeater();
                    }
                } else {
                    fragment.getViewModel().decrement.startRepeater();
                }
                return true;
            }
        }
    }
}
