/*
 * Turns press-and-hold on the random-number stepper buttons into repeating changes. `type` picks
 * one repeater on the view model: 0 `countUp`, 1 `countDown`, 2 `minUp`, 3 `maxUp`, 4 `minDown`
 * and any other value `maxDown`. A press starts the chosen repeater and a release or cancel stops
 * it. The two count buttons first move focus to the layout root.
 */
package app.randomnumber.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TouchHandler implements View.OnTouchListener {
    public final int type;
    public final RandomNumberFragment fragment;

    public TouchHandler(RandomNumberFragment randomNumberFragment, int n) {
        this.type = n;
        this.fragment = randomNumberFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Java matches case values regardless of the order in the switch, so `default` here is
        // reached only for values other than 0 to 4.
        switch (this.type) {
            default: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                // ACTION_DOWN starts the repeat and ACTION_UP or ACTION_CANCEL stops it.
                // Every other action, including moves, leaves the counter running or stopped as it
                // was.
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        randomNumberFragment.getViewModel().maxDown.stopRepeater();
                    }
                } else {
                    randomNumberFragment.getViewModel().maxDown.startRepeater();
                }
                // Returning `true` consumes the touch, so the later UP or CANCEL events keep
                // coming to this listener, which is what stops the repeater.
                return true;
            }
            case 4: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        randomNumberFragment.getViewModel().minDown.stopRepeater();
                    }
                } else {
                    randomNumberFragment.getViewModel().minDown.startRepeater();
                }
                return true;
            }
            case 3: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        randomNumberFragment.getViewModel().maxUp.stopRepeater();
                    }
                } else {
                    randomNumberFragment.getViewModel().maxUp.startRepeater();
                }
                return true;
            }
            case 2: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        randomNumberFragment.getViewModel().minUp.stopRepeater();
                    }
                } else {
                    randomNumberFragment.getViewModel().minUp.startRepeater();
                }
                return true;
            }
            case 1: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                ViewDataBinding binding = randomNumberFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs on every touch event, not only on press, moving focus to the root view
                // before the count changes.
                binding.getRoot().requestFocus();
                int action = motionEvent.getAction();
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        randomNumberFragment.getViewModel().countDown.stopRepeater();
                    }
                } else {
                    randomNumberFragment.getViewModel().countDown.startRepeater();
                }
                return true;
            }
            // Case 0 has no body and falls out of the switch to the `countUp` handling below.
            case 0:
        }
        RandomNumberFragment randomNumberFragment = this.fragment;
        Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
        ViewDataBinding binding = randomNumberFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Like case 1, moves focus to the root on every event before driving the count repeater.
        binding.getRoot().requestFocus();
        int action = motionEvent.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                randomNumberFragment.getViewModel().countUp.stopRepeater();
            }
        } else {
            randomNumberFragment.getViewModel().countUp.startRepeater();
        }
        // Consumes the event so the release that stops `countUp` is delivered here.
        return true;
    }
}
