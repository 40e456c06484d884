/*
 * Captures a color int, its name, a text color int and a timestamp, with value equality over those
 * four. flagged and rowId are mutable fields outside the constructor, so setting flagged never
 * changes equality or the hash.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class ColorHistory {
    public int color;
    public String colorName;
    public int textColor;
    public Date generationTime;
    /**
     * Defaults to false and is not printed by toString either.
     */
    public boolean flagged;

    public long rowId;

    public ColorHistory(int color, String colorName, int textColor, Date generationTime) {
        Intrinsics.checkNotNull(colorName, "colorName");
        Intrinsics.checkNotNull(generationTime, "generationTime");

        this.color = color;
        this.colorName = colorName;
        this.textColor = textColor;
        this.generationTime = generationTime;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorHistory)) return false;

        final ColorHistory castOther = (ColorHistory) other;
        if (this.color != castOther.color) return false;
        if (!Intrinsics.areEqual(this.colorName, castOther.colorName)) return false;
        if (this.textColor != castOther.textColor) return false;
        return Intrinsics.areEqual(this.generationTime, castOther.generationTime);
    }

    @Override public int hashCode() {
        int result = this.color * 31;
        // The two ints enter the chain directly: ((color*31 + name)*31 + textColor)*31, then the
        // timestamp hash is added. For example, color 2, a name hash of 0 and textColor 1 give
        // (62*31 + 1)*31 = 59613 before the timestamp.
        result = (((result + this.colorName.hashCode()) * 31) + this.textColor) * 31;
        return this.generationTime.hashCode() + result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("ColorHistory(color=");
        b.append(this.color);
        b.append(", colorName=");
        b.append(this.colorName);
        b.append(", textColor=").append(this.textColor);
        b.append(", generationTime=").append(this.generationTime);
        b.append(')');
        return b.toString();
    }

}
