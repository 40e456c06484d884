package app.fragment2;

import androidx.fragment.app.p_2;

import app.util.g_2;

/**
 * Supplies the fragment as the owner whose view model store is used.
 */
public final class OwnerLambda extends g_2
        implements fb.a_2 {
    public final p_2 fragment;

    @Override
    public Object b()
    {
        return fragment;
    }

    public OwnerLambda(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
