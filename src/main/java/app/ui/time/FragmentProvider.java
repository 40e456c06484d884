package app.ui.time;

import androidx.fragment.app.Fragment;

import fb.a_2;

import app.util.g_2;

/**
 * Returns the fragment it was built with, so the view model's store owner is resolved lazily.
 */
public final class FragmentProvider extends g_2 implements a_2 {
    public final Fragment fragment;

    @Override
    public Object b() {
        return this.fragment;
    }

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
