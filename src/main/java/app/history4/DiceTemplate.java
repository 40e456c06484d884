/*
 * Keeps a single dice item with a timestamp and a user-made flag, and compares records by all
 * three. Unlike the dice history record there is no color field; the item is held by reference and
 * compared through its own equals.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import app.dice.model.DiceItem;
import java.util.Date;

public final class DiceTemplate {
    public Date generationTime;
    public DiceItem diceTemplate;
    public boolean createdByUser;

    /**
     * Default 0 until set from outside; not part of equality or the text form.
     */
    public long rowId;

    public DiceTemplate(Date generationTime, DiceItem diceTemplate, boolean createdByUser) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(diceTemplate, "diceTemplate");

        this.generationTime = generationTime;
        this.diceTemplate = diceTemplate;
        this.createdByUser = createdByUser;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DiceTemplate)) return false;

        final DiceTemplate castOther = (DiceTemplate) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.diceTemplate, castOther.diceTemplate)) return false;
        return this.createdByUser == castOther.createdByUser;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.generationTime.hashCode();
        result = 31 * result + this.diceTemplate.hashCode();
        // The flag adds 1 or 0 last, so templates that are otherwise equal but differ only in
        // createdByUser hash exactly one apart.
        result = 31 * result + (this.createdByUser ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("DiceTemplate(generationTime=");
        b.append(this.generationTime);
        b.append(", diceTemplate=").append(this.diceTemplate);
        b.append(", createdByUser=").append(this.createdByUser);
        b.append(')');
        return b.toString();
    }

}
