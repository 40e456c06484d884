/*
 * Groups a name with a list of ItemRandomMode entries; two categories are equal when the names
 * match and the lists hold equal modes in the same order.
 */
package app.dice.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCategory {
    public final String name;
    public final ArrayList<ItemRandomMode> modeList;

    public ItemCategory(String name, ArrayList<ItemRandomMode> modeList) {
        this.name = name;
        // The list is kept by reference, so later changes the caller makes to it also change this
        // category's equality and hash.
        this.modeList = modeList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemCategory)) return false;

        ItemCategory that = (ItemCategory) other;

        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.modeList, that.modeList)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on both fields directly, so it needs name and modeList non-null even
        // though equals tolerates null.
        int result = name.hashCode();
        result = 31 * result + modeList.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ItemCategory(name=").append(name)
                .append(", modeList=").append(modeList)
                .append(')').toString();
    }
}
