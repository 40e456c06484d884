package app.randomnumber.ui;

import androidx.fragment.app.Fragment;

/**
 * Supplies the fragment that owns the view model store.
 */
public final class FragmentOwnerSupplier extends gb.g_2 implements fb.a_2 {
    public final Fragment fragment;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object b() {
        // Returns the fragment itself, whose own view model store is used.
        return fragment;
    }
}
