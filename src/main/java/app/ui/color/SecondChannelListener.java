package app.ui.color;

import fb.l_2;

import wa.k_2;

public final class SecondChannelListener extends gb.g_2 implements l_2 {
    public final RandomColorFragment fragment;
    public SecondChannelListener(RandomColorFragment randomColorFragment, int type) {
        super(1);
        this.fragment =randomColorFragment;
    }


    @Override
    public Object h(Object objInput) {
        // Same as FirstChannelListener, except the second argument to adjustColor is 2.
        int it = ((Number)objInput).intValue();
        fragment.getViewModel().adjustColor(1, 2, it);
        return k_2.a;
    }
}
