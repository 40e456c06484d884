package app.ui.color;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;

import fb.l_2;

import wa.k_2;

public final class FirstChannelListener extends gb.g_2 implements l_2 {
    public final RandomColorFragment fragment;

    public FirstChannelListener(RandomColorFragment randomColorFragment, int type) {
        super(1);
        this.fragment = randomColorFragment;
    }

    @Override
    public Object h(Object obj) {
        // Narrows the incoming number to int; the second argument 1 sets this listener apart from
        // the second and third ones, which pass 2 and 3.
        int it = ((Number)obj).intValue();
        RandomColorViewModel viewModel = this.fragment.getViewModel();
        viewModel.adjustColor(1, 1, it);
        return k_2.a;
    }
}
