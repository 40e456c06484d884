package app.history4;

import checks.Checks;
import hashing.HashHelper;
import java.util.Date;
import text.StringBuilders;

/**
 * month is a plain string compared with areEqual. rowId takes no part in equals, hashCode or
 * toString.
 */
public final class MonthHistory {
    public Date generationTime;
    public String month;
    public int backgroundColor;

    public long rowId;

    public MonthHistory(Date generationTime, String month, int backgroundColor) {
        Checks.requireNotNull(generationTime, "generationTime");
        Checks.requireNotNull(month, "month");

        this.generationTime = generationTime;
        this.month = month;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonthHistory)) return false;

        final MonthHistory castOther = (MonthHistory) other;
        if (!Checks.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Checks.areEqual(this.month, castOther.month)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        // generationTime is scaled by 31 before month is mixed in. backgroundColor is added last,
        // unscaled, so colors 1 and 2 give hashes exactly 1 apart.
        return HashHelper.combine(this.month, result, 31) + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = android.support.v4.media.a_2.a("MonthHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", month=");
        b.append(this.month);
        b.append(", backgroundColor=");
        return StringBuilders.finish(b, this.backgroundColor, ')');
    }

}
