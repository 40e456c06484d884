/*
 * Zero-argument Kotlin function that returns the fragment it was built with; CoinFlipperFragment
 * wraps it in ViewModelStoreProducer to reach its own store.
 */
package app.coinflip.ui;

import androidx.fragment.app.Fragment;

public final class FragmentOwnerProducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.fragment.app.Fragment $this_viewModels;

    public FragmentOwnerProducer(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return this.$this_viewModels;
    }
}
