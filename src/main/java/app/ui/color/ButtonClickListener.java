/*
 * Handles three kinds of button click for RandomColorFragment, chosen by the type passed at
 * construction. Type 0 copies the view model's hex code to the clipboard, and type 1 toggles the
 * expandable info panel with animations. Any other value logs an analytics event and starts a
 * color transition. All branches read state from the fragment, and the toggle branch both reads
 * and writes the fragment's showExtras flag, so each click reverses the last one; the clipboard
 * and binding must be assigned on the fragment before the matching click arrives.
 */
package app.ui.color;

import kotlin.jvm.internal.Intrinsics;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import animation.HeightAnimationListener;
import animation.HideOnEndListener;
import animation.MultiModeUpdateListener;
import app.databinding.RandomColorBinding;

public final class ButtonClickListener implements View.OnClickListener{
    public final int type;
    public final RandomColorFragment fragment;
    public ButtonClickListener(RandomColorFragment randomColorFragment, int type) {
        this.type = type;
        this.fragment = randomColorFragment;
    }
    @Override
    public final void onClick (View view) {
        switch (this.type) {
            case 0:
                RandomColorFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RandomColorViewModel viewModel = fragment.getViewModel();
                ClipboardManager clipboard = fragment.clipboard;

                // A null clipboard means the lateinit property was never set; the Intrinsics call
                // always throws, so the throw after it is never reached.
                if (clipboard == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clipboardManager");
                    throw null;
                }
                Objects.requireNonNull(viewModel);
                String hexString = viewModel.hexCode.getValue();
                // Throws NullPointerException if hexCode has not been given a value, so nothing is
                // copied in that case.
                Intrinsics.checkNotNull(hexString);
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied: ", hexString));
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_copied), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean expand = !fragment.showExtras;
                RandomColorBinding imgExpand = fragment.binding;
                if (imgExpand == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View imageExpand = imgExpand.imageExpand;
                Intrinsics.checkNotNullExpressionValue(imageExpand, "binding.imageExpand");
                RandomColorBinding expendableInfo = fragment.binding;
                if (expendableInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layout = expendableInfo.expandableInfo;
                Intrinsics.checkNotNullExpressionValue(layout, "binding.expandableInfo");
                // Rotates the expand arrow to 180 degrees when opening and back to 0 when closing,
                // over 200 ms.
                imageExpand.animate().setDuration((long)200).rotation((float) (expand ? 180 : 0));
                ValueAnimator animator;
                int initialHeight;
                if (expand) {
                    // Both measure specs are 0, which is UNSPECIFIED mode, so the panel reports
                    // its full content height without parent limits; that height becomes the
                    // animation target.
                    layout.measure(0, View.MeasureSpec.makeMeasureSpec(0, 0));
                    initialHeight = layout.getMeasuredHeight();
                    ViewGroup.LayoutParams params = layout.getLayoutParams();
                    // Setting the height to 1 before making the panel visible means it first
                    // appears collapsed and grows from there.
                    params.height = 1;
                    layout.setLayoutParams(params);
                    layout.setVisibility(View.VISIBLE);
                    // For example, a measured height of 240 gives animated values from 1 up to
                    // 240, and the update listener receives each one.
                    animator = ValueAnimator.ofInt(new int[]{1, initialHeight});
                    animator.addUpdateListener(new MultiModeUpdateListener(animator, layout));
                    animator.start();
                } else {
                    // Collapses from the height of the last measure pass down to 1; the end
                    // listener is attached only on this path.
                    animator = ValueAnimator.ofInt(new int[]{layout.getMeasuredHeight(), 1});
                    animator.addUpdateListener(new HeightAnimationListener(animator, layout));
                    animator.addListener(new HideOnEndListener(layout));
                    animator.start();
                }

                // Stored last, so the next click reads the new state and runs the opposite branch.
                fragment.showExtras = expand;
                break;
            default:
                fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Context resourceContext = fragment.requireContext();
                RandomModeActivity.RandomMode randomMode = RandomModeActivity.RandomMode.RANDOM_COLOR;
                // The mode's name is logged as the event parameter value, under a key read from
                // string resources.
                String mode = randomMode.toString();
                Intrinsics.checkNotNullParameter(mode, "mode");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(context)");
                String function = resourceContext.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(function, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle data = new Bundle();
                data.putString(resourceContext.getString(R.string.firebase_log_generating_value), mode);
                analytics.logEvent(function, data);
                fragment.getViewModel().startColorTransition();
        }

    }
}
