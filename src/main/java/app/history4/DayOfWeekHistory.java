/*
 * Pairs a day-of-week string with a timestamp and a color int, and compares records by all three.
 * The string and the timestamp are final and null-checked, so only backgroundColor and rowId can
 * change after construction.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class DayOfWeekHistory {
    public final String dayOfWeek;
    public final Date generationTime;
    public int backgroundColor;

    /**
     * Not set by the constructor; excluded from equals, hashCode and toString.
     */
    public long rowId;

    public DayOfWeekHistory(String dayOfWeek, Date generationTime, int backgroundColor) {
        Intrinsics.checkNotNull(dayOfWeek, "dayOfWeek");
        Intrinsics.checkNotNull(generationTime, "generationTime");

        this.dayOfWeek = dayOfWeek;
        this.generationTime = generationTime;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayOfWeekHistory)) return false;

        final DayOfWeekHistory castOther = (DayOfWeekHistory) other;
        if (!Intrinsics.areEqual(this.dayOfWeek, castOther.dayOfWeek)) return false;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = 0;
        // The day string goes in first, so the result is (31*day + time)*31 + color.
        result = 31 * result + this.dayOfWeek.hashCode();
        result = 31 * result + this.generationTime.hashCode();
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("DayOfWeekHistory(dayOfWeek=");
        b.append(this.dayOfWeek);
        b.append(", generationTime=").append(this.generationTime);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
