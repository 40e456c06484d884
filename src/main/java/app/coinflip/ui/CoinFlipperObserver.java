/*
 * Observer shared by two LiveData streams of CoinFlipperViewModel, with kind choosing the
 * behavior. Kind 0 renders FlipStats into the flip count and the heads and tails texts. Any other
 * kind reacts to the flipping flag by starting a flip on the fragment. Both branches use the
 * fragment's public binding and fields, so they must only fire after onCreateView has set binding.
 */
package app.coinflip.ui;

import androidx.lifecycle.Observer;

import app.contacts.RandomNumbers;
import app.databinding.FragmentCoinFlipperBinding;
import app.flip.coroutine.FlipStats;

import java.util.Arrays;

public final class CoinFlipperObserver implements Observer<Object> {
    /**
     * 0 for the result stream and 1 for the flipping stream, as passed in
     * CoinFlipperFragment.onCreateView; any value other than 0 takes the flipping branch.
     */
    public final int kind;
    public final CoinFlipperFragment fragment;

    public CoinFlipperObserver(CoinFlipperFragment coinFlipperFragment, int kind) {
        this.kind = kind;
        this.fragment = coinFlipperFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int kind = this.kind;
        int selected = 1;
        switch (kind) {
            case 0:
                CoinFlipperFragment coinFlipperFragment = this.fragment;
                int noFlags = CoinFlipperFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinFlipperFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "stats");
                FlipStats flipStats = (FlipStats) obj;
                FragmentCoinFlipperBinding fragmentCoinFlipperBinding = coinFlipperFragment.binding;
                if (fragmentCoinFlipperBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentCoinFlipperBinding.flipsText.setText(String.valueOf(flipStats.flips));
                // With no flips, the percentage division below would be 0 / 0, giving NaN, so only
                // the raw counts are shown.
                if (flipStats.flips == 0) {
                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding2 = coinFlipperFragment.binding;
                    if (fragmentCoinFlipperBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentCoinFlipperBinding2.headsStatsText.setText(String.valueOf(flipStats.heads));
                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding3 = coinFlipperFragment.binding;
                    if (fragmentCoinFlipperBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentCoinFlipperBinding3.tailsStatsText.setText(String.valueOf(flipStats.tails));
                    return;
                }
                // The float cast avoids integer division; with 3 heads in 4 flips, 3 / 4 × 100 =
                // 75, and the text reads "3 (75.00%)". No locale is passed, so the decimal
                // separator follows the device default.
                String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((float) flipStats.heads / flipStats.flips) * 100)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                FragmentCoinFlipperBinding fragmentCoinFlipperBinding4 = coinFlipperFragment.binding;
                if (fragmentCoinFlipperBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentCoinFlipperBinding4.headsStatsText.setText(flipStats.heads + " (" + format + "%)");
                String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(((float) flipStats.tails / flipStats.flips) * 100)}, 1));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                FragmentCoinFlipperBinding fragmentCoinFlipperBinding5 = coinFlipperFragment.binding;
                if (fragmentCoinFlipperBinding5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                fragmentCoinFlipperBinding5.tailsStatsText.setText(flipStats.tails + " (" + format2 + "%)");
                return;
            default:
                CoinFlipperFragment coinFlipperFragment2 = this.fragment;
                Boolean bool = (Boolean) obj;
                int noFlags2 = CoinFlipperFragment.NO_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coinFlipperFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "isFlipping");
                // Only a true value starts a flip; the false that onAnimationEnd posts when a flip
                // ends is ignored.
                if (bool.booleanValue()) {
                    FragmentCoinFlipperBinding fragmentCoinFlipperBinding6 = coinFlipperFragment2.binding;
                    if (fragmentCoinFlipperBinding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    fragmentCoinFlipperBinding6.coinText.animate().alpha(0.0f).start();
                    // A random count of half-turns decides which face ends up on top
                    long duration;
                    // A result of 1 gives 11 half-turns × 80 ms = 880 ms, and the face changes;
                    // anything else gives 12 × 72 ms = 864 ms, and the face stays, so both
                    // outcomes last about as long.
                    if ((RandomNumbers.Companion.generate(Long.valueOf(0L), Long.valueOf(1L)) != 1L ? 0 : selected) != 0) {
                        coinFlipperFragment2.remainingFlips = 10;
                        duration = 80L;
                    } else {
                        coinFlipperFragment2.remainingFlips = 11;
                        duration = 72L;
                    }
                    coinFlipperFragment2.flipDuration = duration;
                    // remainingFlips and flipDuration must be set before this call, since flipCoin
                    // and its end listener read them on every half-turn.
                    coinFlipperFragment2.flipCoin();
                    return;
                }
                return;
        }
    }
}
