/*
 * Records a list of dice with a timestamp and a color int, with equality and hashing over those
 * three. The dice list is null-checked and kept by reference, so equality follows ArrayList's
 * ordered, element-wise equals on each DiceItem.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import app.dice.model.DiceItem;
import java.util.ArrayList;
import java.util.Date;

public final class DiceHistory {
    public Date generationTime;
    public ArrayList<DiceItem> dices;
    public int backgroundColor;

    /**
     * Default 0 until set from outside; two records differing only here are equal.
     */
    public long rowId;

    public DiceHistory(Date generationTime, ArrayList<DiceItem> dices, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(dices, "dices");

        this.generationTime = generationTime;
        this.dices = dices;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiceHistory)) return false;

        final DiceHistory castOther = (DiceHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.dices, castOther.dices)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.generationTime.hashCode();
        // The same dice in a different order make a different list and usually a different hash.
        result = 31 * result + this.dices.hashCode();
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("DiceHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", dices=").append(this.dices);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
