/*
 * Pairs an icon resource id with a selection flag, comparing and hashing on both.
 */
package app.dice.model;


public final class IconItem {
    public final int iconRes;
    /**
     * Mutable and part of equals and hashCode, so flipping it on an item already stored in a hash
     * set or map changes its hash and the item can no longer be found there.
     */
    public boolean isSelected;

    public IconItem(int iconRes, boolean isSelected) {
        this.iconRes = iconRes;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IconItem)) return false;

        IconItem that = (IconItem) other;

        if (this.iconRes != that.iconRes) return false;
        if (this.isSelected != that.isSelected) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = iconRes;
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("IconItem(iconRes=").append(iconRes)
                .append(", isSelected=").append(isSelected)
                .append(')').toString();
    }
}
