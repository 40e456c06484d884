package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PressAndHoldTouchListener implements View.OnTouchListener {
  public final int kind;
  public final RandomCardFragment fragment;

  @Override
  public final boolean onTouch(View v, MotionEvent motionEvent) {
    switch (this.kind) {
      case 0:
        {
          ViewDataBinding binding = this.fragment.binding;
          // Focus moves to the root view before the repeater changes.
          binding.mRoot.requestFocus();
          // 0 is ACTION_DOWN and 1 is ACTION_UP; any other action leaves the repeater running or
          // stopped as it was.
          int action = motionEvent.getAction();
          if (action != 0) {
            if (action == 1) {
              this.fragment.getViewModel().increaseRepeater.stop();
            }
          } else {
            this.fragment.getViewModel().increaseRepeater.start();
          }
          // Returning true consumes the touch, so the view gets no click.
          return true;
        }
      default:
        {
          ViewDataBinding binding = this.fragment.binding;
          binding.mRoot.requestFocus();
          int action = motionEvent.getAction();
          if (action != 0) {
            if (action == 1) {
              this.fragment.getViewModel().decreaseRepeater.stop();
            }
          } else {
            this.fragment.getViewModel().decreaseRepeater.start();
          }
          return true;
        }
    }
  }

  public PressAndHoldTouchListener(RandomCardFragment randomCardFragment, int i) {
    this.kind = i;
    this.fragment = randomCardFragment;
  }
}
