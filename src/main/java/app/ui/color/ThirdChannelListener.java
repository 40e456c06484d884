package app.ui.color;

import fb.l_2;

import wa.k_2;

public final class ThirdChannelListener extends gb.g_2 implements l_2 {
    public final RandomColorFragment fragment;
    public ThirdChannelListener(RandomColorFragment randomColorFragment,int type) {
        super(1);
        this.fragment = randomColorFragment;
    }

    @Override
    public Object h(Object obj) {
        int it = ((Number)obj).intValue();
        // Same as FirstChannelListener, except the second argument to adjustColor is 3.
        fragment.getViewModel().adjustColor(1, 3, it);
        return k_2.a;
    }
}
