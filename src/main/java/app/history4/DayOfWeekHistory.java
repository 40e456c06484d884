package app.history4;

import checks.Checks;
import java.util.Date;
import text.StringBuilders;

/**
 * dayOfWeek and generationTime are final. backgroundColor is not, yet it takes part in equals and
 * hashCode. rowId is excluded from all three methods.
 */
public final class DayOfWeekHistory {
    public final String dayOfWeek;
    public final Date generationTime;
    public int backgroundColor;

    public long rowId;

    public DayOfWeekHistory(String dayOfWeek, Date generationTime, int backgroundColor) {
        Checks.requireNotNull(dayOfWeek, "dayOfWeek");
        Checks.requireNotNull(generationTime, "generationTime");

        this.dayOfWeek = dayOfWeek;
        this.generationTime = generationTime;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DayOfWeekHistory)) return false;

        final DayOfWeekHistory castOther = (DayOfWeekHistory) other;
        if (!Checks.areEqual(this.dayOfWeek, castOther.dayOfWeek)) return false;
        if (!Checks.areEqual(this.generationTime, castOther.generationTime)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    /**
     * Example: dayOfWeek "A" (hash 65), new Date(0) and color 1 give 65, 2015, then 62466.
     */
    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.dayOfWeek.hashCode();
        result = 31 * result + this.generationTime.hashCode();
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = android.support.v4.media.a_2.a("DayOfWeekHistory(dayOfWeek=");
        b.append(this.dayOfWeek);
        b.append(", generationTime=").append(this.generationTime);
        b.append(", backgroundColor=");
        return StringBuilders.finish(b, this.backgroundColor, ')');
    }

}
