/*
 * One click listener shared by three buttons of RouletteFragment, with the index choosing the
 * action: 0 spins the wheel, 1 opens the add-item dialog, and any other index opens the colour
 * theme dialog. Each branch reads the fragment's binding afresh and throws if the view has not
 * been created. Spins are driven by the CircularView's animating flag and rotationDuration, and
 * the two dialogs report back through RouletteItemAddCallback and RouletteColorThemeCallback.
 */
package ui.roulette;

import app.coinflip.ui.RotationUpdateListener;
import app.contacts.RandomNumbers;
import app.dialogs.ColorThemeDialog;
import app.dialogs.CreateRouletteItemDialog;
import app.databinding.FragmentRouletteBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.CircularView;
import com.zenreza.android.randomgenerator.view.RouletteView;

public final class RouletteButtonClickListener implements View.OnClickListener {
    public final int index;
    public final RouletteFragment fragment;

    public RouletteButtonClickListener(RouletteFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentRouletteBinding binding;
        switch (index) {
            case 0:
                RouletteFragment fragment = this.fragment;
                int pos = RouletteFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                binding = fragment.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Spinning needs at least two items on the wheel; with zero or one item the tap
                // does nothing.
                if (binding.rouletteView.binding.circularView.items.size() > 1) {
                    binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RouletteView rouletteView = binding.rouletteView;
                    CircularView circularView = rouletteView.binding.circularView;
                    // A tap while the wheel is animating is ignored, so spins never overlap.
                    if (!circularView.animating) {
                        // Full turns come from the view's rotation duration minus two, each worth
                        // 360 degrees; for example, a duration of 5 gives 3 turns, or 1080
                        // degrees.
                        int d2 = (rouletteView.getRotationDuration() - 2) * 360;
                        // A random angle is added to the full turns, and % 360 keeps it within 0
                        // to 359; with 1080 full-turn degrees and a random 200, the wheel turns
                        // 1280 degrees.
                        int rotations = (int) RandomNumbers.Companion.generate(0L, 360L) % 360 + d2;
                        FragmentRouletteBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RouletteView rouletteView1 = binding2.rouletteView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rouletteView1, "binding.rouletteView");
                        CircularView circularView2 = rouletteView1.binding.circularView;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(circularView2, "binding.circularView");

                        // rotationDuration is scaled by 1000 into the milliseconds setDuration
                        // expects, so a value of 5 runs the animation for 5000 ms.
                        long animationTime = circularView2.rotationDuration * (long) 1000;
                        // The flag is set before the animation starts, so the check above rejects
                        // taps during this spin.
                        circularView2.animating = true;
                        float curRotation = circularView2.getRotation();
                        ViewPropertyAnimator animator = circularView2.animate();
                        // The angle is negated so the wheel turns counterclockwise, since positive
                        // view rotation is clockwise.
                        float degreesOfRotation = -(float) rotations;
                        // The decelerating interpolator slows the wheel towards the end; the
                        // update listener gets each frame, and onSpinEnd runs once the rotation
                        // finishes.
                        animator.setInterpolator(new DecelerateInterpolator())
                                .setDuration(animationTime)
                                .rotationBy(degreesOfRotation)
                                .setUpdateListener(new RotationUpdateListener(circularView2))
                                .withEndAction(circularView2::onSpinEnd)
                                .start();
                        FragmentRouletteBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The text colour changes as soon as the spin starts, not when it ends.
                        binding3.textView.setTextColor(Color.parseColor("#55FFFFFF"));
                    }
                }
                return;
            case 1:
                RouletteFragment fragment2 = this.fragment;
                int pos2 = RouletteFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentRouletteBinding binding4 = fragment2.binding;
                if (binding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                Context context;
                int messageId;
                // The wheel holds at most 50 repeated items: a count of 49 still opens the dialog,
                // while 50 shows the maximum-elements toast.
                if (binding4.rouletteView.getRepeatedItemCount() >= 50) {
                    context = fragment2.requireContext();
                    messageId = R.string.toast_error_max_elements;
                } else {
                    FragmentRouletteBinding binding5 = fragment2.binding;
                    if (binding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Items can't be added mid-spin; that case falls through to the not-allowed
                    // toast below.
                    if (!binding5.rouletteView.isSpinning()) {
                        CreateRouletteItemDialog createRouletteItemDialog = new CreateRouletteItemDialog(null);
                        // The dialog reports the created item to RouletteItemAddCallback, which
                        // appends it to the view model's list.
                        createRouletteItemDialog.onItemSelected = new RouletteItemAddCallback(fragment2);
                        FragmentManager fragmentManager = fragment2.getParentFragmentManager();
                        CreateRouletteItemDialog companion = CreateRouletteItemDialog.Companion;
                        // The dialog is shown on the parent fragment manager under the dialog's
                        // fixed tag, so it belongs to the parent rather than this fragment.
                        createRouletteItemDialog.show(fragmentManager, CreateRouletteItemDialog.TAG);
                        return;
                    }
                    context = fragment2.requireContext();
                    messageId = R.string.toast_not_allowed_while_roulette_is_running;
                }

                Toast.makeText(context, fragment2.getString(messageId), Toast.LENGTH_SHORT).show();
                return;
            default:
                RouletteFragment fragment3 = this.fragment;
                int pos3 = RouletteFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentRouletteBinding binding6 = fragment3.binding;
                if (binding6 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // The colour dialog is given the repeated item count, the same count the add
                // branch caps at 50.
                int rouletteSize = binding6.rouletteView.getRepeatedItemCount();

                ColorThemeDialog dialog = new ColorThemeDialog(rouletteSize);
                // Chosen colours come back through RouletteColorThemeCallback, which recolours
                // both the wheel and the item list.
                dialog.onColorsSelected = new RouletteColorThemeCallback(fragment3);
                dialog.show(fragment3.getParentFragmentManager(), null);
                return;
        }
    }
}
