/*
 * Describes one selectable mode as a label, a background colour, an icon resource and a
 * RandomModeActivity.RandomMode, with value equality over all four.
 */
package app.dice.model;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRandomMode {
    public final String name;
    public final int backgroundColor;
    public final int iconRes;
    public final RandomModeActivity.RandomMode mode;

    public ItemRandomMode(String name, int backgroundColor, int iconRes, RandomModeActivity.RandomMode mode) {
        // Fails fast on a null mode; name gets no such check, yet hashCode calls name.hashCode()
        // and so needs it non-null.
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.iconRes = iconRes;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemRandomMode)) return false;

        ItemRandomMode that = (ItemRandomMode) other;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.backgroundColor != that.backgroundColor) return false;
        if (this.iconRes != that.iconRes) return false;
        // mode is compared by reference with != rather than through equals.
        if (this.mode != that.mode) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The same 31-fold as the other models, written inline: ((name*31 + backgroundColor)*31 +
        // iconRes)*31 + mode, using each part's hash.
        int result = 31 * (31 * (31 * name.hashCode() + backgroundColor) + iconRes) + mode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ItemRandomMode(name=").append(name)
                .append(", backgroundColor=").append(backgroundColor)
                .append(", iconRes=").append(iconRes)
                .append(", mode=").append(mode)
                .append(')').toString();
    }
}
