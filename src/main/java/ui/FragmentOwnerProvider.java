/*
 * A no-argument function that returns the fragment it was built with, used as the owner producer
 * for ViewModelStoreProvider.
 */
package ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentOwnerProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment $fragment;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.$fragment;
    }
}
