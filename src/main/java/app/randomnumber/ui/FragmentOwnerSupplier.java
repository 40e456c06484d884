package app.randomnumber.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment that owns the view model store.
 */
public final class FragmentOwnerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Returns the fragment itself, whose own view model store is used.
        return fragment;
    }
}
