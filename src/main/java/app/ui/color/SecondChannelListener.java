/*
 * Kotlin one-argument callback that passes the received integer to the view model's adjustColor,
 * with 1 and 2 before it.
 */
package app.ui.color;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SecondChannelListener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
    public final RandomColorFragment fragment;
    public SecondChannelListener(RandomColorFragment randomColorFragment, int type) {
        super(1);
        this.fragment =randomColorFragment;
    }


    @Override
    public Unit invoke(Integer objInput) {
        // A null argument throws NullPointerException when unboxed.
        int it = ((Number)objInput).intValue();
        fragment.getViewModel().adjustColor(1, 2, it);
        return Unit.INSTANCE;
    }
}
