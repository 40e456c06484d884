package app.coinflip.ui;

import androidx.fragment.app.p_2;

/**
 * Supplies the fragment itself as the owner for the view model lookup.
 */
public final class FragmentOwnerProducer extends gb.g_2 implements fb.a_2 {
    public final p_2 $this_viewModels;

    public FragmentOwnerProducer(p_2 fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // fb.a_2
    public Object b() {
        return this.$this_viewModels;
    }
}
