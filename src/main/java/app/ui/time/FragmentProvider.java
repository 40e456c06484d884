/*
 * A no-argument Kotlin function that returns the fragment it was built with, used to give
 * ViewModelStoreProvider its store owner.
 */
package app.ui.time;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


public final class FragmentProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
