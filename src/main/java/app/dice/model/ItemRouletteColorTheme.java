/*
 * Holds a roulette colour list with a mutable selection flag and a randomTheme flag; equality and
 * hash cover all three, so toggling isSelected changes both.
 */
package app.dice.model;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ItemRouletteColorTheme {
    public final ArrayList<Integer> colorList;
    public boolean isSelected;
    public final boolean randomTheme;

    // Bits 2 and 4 of the mask reset isSelected and randomTheme to their default, false.
    public ItemRouletteColorTheme(ArrayList colorList, boolean isSelected, boolean randomTheme, int maskOfParametersWithDefault) {
        // Bit 1 is never tested, so colorList is always used as passed; a mask of 6 forces both
        // flags false whatever the arguments say.
        if ((maskOfParametersWithDefault & 2) != 0) {
            isSelected = false;
        }
        if ((maskOfParametersWithDefault & 4) != 0) {
            randomTheme = false;
        }
        this.colorList = colorList;
        this.isSelected = isSelected;
        this.randomTheme = randomTheme;
    }

    public ItemRouletteColorTheme(ArrayList<Integer> colorList, boolean isSelected, boolean randomTheme) {
        // Mask 0 applies no defaults, so both flags keep the caller's values.
        this(colorList, isSelected, randomTheme, 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemRouletteColorTheme)) return false;

        ItemRouletteColorTheme that = (ItemRouletteColorTheme) other;

        if (!Intrinsics.areEqual(this.colorList, that.colorList)) return false;
        if (this.isSelected != that.isSelected) return false;
        if (this.randomTheme != that.randomTheme) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1 under the List contract, so an empty, selected, non-random
        // theme gives (1*31+1)*31+0 = 992.
        int result = colorList.hashCode();
        result = 31 * result + (isSelected ? 1 : 0);
        result = 31 * result + (randomTheme ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("ItemRouletteColorTheme(colorList=").append(colorList)
                .append(", isSelected=").append(isSelected)
                .append(", randomTheme=").append(randomTheme)
                .append(')').toString();
    }
}
