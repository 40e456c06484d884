/*
 * One update listener class serving two animations, with the constructor fixing kind and the
 * target's type. Kind 0 holds a CoinFlipperFragment and swaps the coin drawable to the other face
 * in the second half of each 180-degree half-turn. Kind 1 holds a CircularView; on every frame it
 * records the rotation, maps it to an item of the repeated list, and reports both to the view's
 * rotation listener if one is set. target is cast by kind, so the two must stay paired.
 */
package app.coinflip.ui;

import android.animation.ValueAnimator;

import app.databinding.FragmentCoinFlipperBinding;
import app.roulette.RouletteItem;
import com.zenreza.android.randomgenerator.view.CircularView;

public final class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public RotationUpdateListener(CoinFlipperFragment coinFlipperFragment) {
        this.kind = 0;
        this.target = coinFlipperFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                CoinFlipperFragment coinFlipperFragment = (CoinFlipperFragment) this.target;
                int noFlags = CoinFlipperFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinFlipperFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueAnimator, "it");
                FragmentCoinFlipperBinding fragmentCoinFlipperBinding = coinFlipperFragment.binding;
                if (fragmentCoinFlipperBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Show the other face once the coin has turned past its edge
                if (((int) fragmentCoinFlipperBinding.coinImage.getRotationY()) % 180 >= 90) {
                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding2 = coinFlipperFragment.binding;
                    if (fragmentCoinFlipperBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Runs on every frame of the second half, setting the same resource
                    // repeatedly; for example, rotationY 270.4 truncates to 270, and 270 % 180 =
                    // 90 sets it, while 200 gives 20 and does not.
                    fragmentCoinFlipperBinding2.coinImage.setImageResource(coinFlipperFragment.otherFaceRes);
                    return;
                }
                return;
            default:
                CircularView circularView = (CircularView) this.target;
                int defaultIndex = CircularView.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(circularView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueAnimator, "it");
                // Stores the rotation on every frame, so the view holds the latest angle even when
                // no listener is set.
                circularView.setCurrentRotation(circularView.getRotation());
                // Reduces the angle to its magnitude within one turn; for -725, 725 % 360 = 5,
                // giving -5, and abs of the truncated int passes 5 to findItemIndex.
                float rotation = -(Math.abs(circularView.getRotation()) % 360);
                Object obj = circularView.getRepeatedItemList().get(circularView.findItemIndex(Math.abs((int) rotation)));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "repeatedItemList[getPositiobByRotation(abs(rot.toInt()))]");
                RouletteItem rouletteItem = (RouletteItem) obj;
                CircularView.OnRotationUpdateListener onRotationUpdateListener = circularView.updateRotationListener;
                // The rotation listener is optional; with none set, the frame only updates the
                // stored rotation.
                if (onRotationUpdateListener != null) {
                    onRotationUpdateListener.onRotationChanged(circularView.getRotation(), rouletteItem);
                    return;
                }
                return;
        }
    }

    public RotationUpdateListener(CircularView circularView) {
        this.kind = 1;
        this.target = circularView;
    }
}
