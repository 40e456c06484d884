/*
 * Pairs a month string with a timestamp and a color int, with value equality over all three. Both
 * object fields are null-checked in the constructor, letting hashCode call them without guards;
 * rowId is assigned separately and ignored by equality.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class MonthHistory {
    public Date generationTime;
    public String month;
    public int backgroundColor;

    public long rowId;

    public MonthHistory(Date generationTime, String month, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(month, "month");

        this.generationTime = generationTime;
        this.month = month;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonthHistory)) return false;

        final MonthHistory castOther = (MonthHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.month, castOther.month)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        // Expands to (t*31 + month)*31 + color; with zero hashes and color 5, the result is 5.
        return ((result + this.month.hashCode()) * 31) + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("MonthHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", month=");
        b.append(this.month);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
