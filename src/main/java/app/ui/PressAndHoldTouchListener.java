/*
 * Turns press-and-hold on the counter buttons into repeated changes: press starts the view model's
 * increment or decrement repeater, and release or cancel stops it.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PressAndHoldTouchListener implements View.OnTouchListener {
  /**
   * 0 drives the increment repeater, and any other value drives the decrement repeater.
   */
  public final int kind;
  public final RandomCardFragment fragment;

  @Override
  public final boolean onTouch(View v, MotionEvent motionEvent) {
    switch (this.kind) {
      case 0:
        {
          ViewDataBinding binding = this.fragment.binding;
          // Focus moves to the root view on every touch event, before the action is examined.
          binding.getRoot().requestFocus();
          // Any other action leaves the repeater running or stopped as it was.
          int action = motionEvent.getAction();
          if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
              this.fragment.getViewModel().incrementRepeater.stopRepeater();
            }
          } else {
            // ACTION_DOWN starts the repeater, while ACTION_UP and ACTION_CANCEL stop it, so a
            // gesture that is cancelled does not leave it running.
            this.fragment.getViewModel().incrementRepeater.startRepeater();
          }
          // Returning true consumes the whole gesture, so the later UP or CANCEL is delivered
          // here.
          return true;
        }
      default:
        {
          ViewDataBinding binding = this.fragment.binding;
          binding.getRoot().requestFocus();
          int action = motionEvent.getAction();
          if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
              this.fragment.getViewModel().decrementRepeater.stopRepeater();
            }
          } else {
            this.fragment.getViewModel().decrementRepeater.startRepeater();
          }
          return true;
        }
    }
  }

  /**
   * kind is stored as given, and there is no check on its value.
   */
  public PressAndHoldTouchListener(RandomCardFragment randomCardFragment, int i) {
    this.kind = i;
    this.fragment = randomCardFragment;
  }
}
