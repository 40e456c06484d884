/*
 * Connects a pressed view in DiceAddDialogFragment to one of its two repeaters, which this
 * listener only switches on and off and never creates.
 */
package app.dialogs;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hold-to-repeat: ACTION_DOWN starts a repeater and ACTION_UP or ACTION_CANCEL stops it. Kind 0 drives the increase
 * repeater; any other kind drives the decrease repeater.
 */
public final class PressTouchListener implements View.OnTouchListener {
    public final int kind;
    public final DiceAddDialogFragment owner;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        DiceAddDialogFragment owner;
        switch (kind) {
            case 0:
                owner = this.owner;
                int action = event.getAction();
                // Moves and other actions leave the repeater running; only UP and CANCEL stop it,
                // so a finger sliding off the view keeps repeating until release.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        owner.increaseRepeater.stopRepeater();
                    }
                } else {
                    owner.increaseRepeater.startRepeater();
                }
                // Returning true consumes the DOWN, which keeps the later UP or CANCEL coming to
                // this listener; it also keeps the view's own click handling from running.
                return true;
            default:
                owner = this.owner;
                action = event.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        owner.decreaseRepeater.stopRepeater();
                    }
                } else {
                    owner.decreaseRepeater.startRepeater();
                }
                return true;
        }
    }

    public PressTouchListener(DiceAddDialogFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
