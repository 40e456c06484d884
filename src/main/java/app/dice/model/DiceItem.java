/*
 * Immutable holder of three ints whose equals, hashCode and toString each cover all three fields,
 * so two instances built from the same numbers can stand in for each other as set members or map
 * keys.
 */
package app.dice.model;


public final class DiceItem {
    public final int value;
    public final int max;
    public final int tintColor;

    public DiceItem(int value, int max, int tintColor) {
        this.value = value;
        this.max = max;
        this.tintColor = tintColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiceItem)) return false;

        DiceItem that = (DiceItem) other;

        if (this.value != that.value) return false;
        if (this.max != that.max) return false;
        if (this.tintColor != that.tintColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; value 2, max 6, tintColor 0
        // gives (2*31+6)*31+0 = 2108.
        int result = value;
        result = 31 * result + max;
        result = 31 * result + tintColor;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("DiceItem(value=").append(value)
                .append(", max=").append(max)
                .append(", tintColor=").append(tintColor).append(')').toString();
    }
}
