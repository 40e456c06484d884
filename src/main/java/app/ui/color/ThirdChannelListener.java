/*
 * Kotlin one-argument callback that passes the received integer to the view model's adjustColor,
 * with 1 and 3 before it.
 */
package app.ui.color;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ThirdChannelListener extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Integer, Unit> {
    public final RandomColorFragment fragment;
    public ThirdChannelListener(RandomColorFragment randomColorFragment,int type) {
        super(1);
        this.fragment = randomColorFragment;
    }

    @Override
    public Unit invoke(Integer obj) {
        // A null argument throws NullPointerException when unboxed.
        int it = ((Number)obj).intValue();
        fragment.getViewModel().adjustColor(1, 3, it);
        return Unit.INSTANCE;
    }
}
