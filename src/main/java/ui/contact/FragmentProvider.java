package ui.contact;

import androidx.fragment.app.p_2;

import app.util.g_2;

/**
 * Always returns the fragment it was given. It is the source the view model store is read from.
 */
public final class FragmentProvider extends g_2 implements fb.a_2 {

    public final p_2 fragment;

    @Override
    public Object b() {
        return fragment;
    }

    public FragmentProvider(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
