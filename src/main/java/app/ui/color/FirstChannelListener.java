/*
 * Kotlin one-argument callback that forwards an integer to the fragment's view model, calling
 * adjustColor with 1 and 1 before the value.
 */
package app.ui.color;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FirstChannelListener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
    public final RandomColorFragment fragment;

    public FirstChannelListener(RandomColorFragment randomColorFragment, int type) {
        // The Lambda arity is 1 to match Function1.
        super(1);
        this.fragment = randomColorFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        // Unboxing throws NullPointerException on a null argument.
        int it = ((Number)obj).intValue();
        RandomColorViewModel viewModel = this.fragment.getViewModel();
        viewModel.adjustColor(1, 1, it);
        return Unit.INSTANCE;
    }
}
