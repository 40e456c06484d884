package app.history4;

import checks.Checks;
import java.util.Date;
import text.StringBuilders;

/**
 * Holds a date together with a fromDate/toDate pair. Only rowId is left out of equals, hashCode
 * and toString.
 */
public final class DateHistory {
    public Date generationTime;
    public Date date;
    public Date fromDate;
    public Date toDate;
    public int backgroundColor;

    public long rowId;

    /**
     * All four dates must be non-null. The constructor does not check that fromDate precedes
     * toDate or that date lies between them.
     */
    public DateHistory(Date generationTime, Date date, Date fromDate, Date toDate, int backgroundColor) {
        Checks.requireNotNull(generationTime, "generationTime");
        Checks.requireNotNull(date, "date");
        Checks.requireNotNull(fromDate, "fromDate");
        Checks.requireNotNull(toDate, "toDate");

        this.generationTime = generationTime;
        this.date = date;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DateHistory)) return false;

        final DateHistory castOther = (DateHistory) other;
        if (!Checks.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Checks.areEqual(this.date, castOther.date)) return false;
        if (!Checks.areEqual(this.fromDate, castOther.fromDate)) return false;
        if (!Checks.areEqual(this.toDate, castOther.toDate)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    /**
     * Date hashes fold in their millisecond value. With every date at new Date(0), the result
     * reduces to backgroundColor alone.
     */
    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.generationTime.hashCode();
        result = 31 * result + this.date.hashCode();
        result = 31 * result + this.fromDate.hashCode();
        result = 31 * result + this.toDate.hashCode();
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = android.support.v4.media.a_2.a("DateHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", date=").append(this.date);
        b.append(", fromDate=").append(this.fromDate);
        b.append(", toDate=").append(this.toDate);
        b.append(", backgroundColor=");
        return StringBuilders.finish(b, this.backgroundColor, ')');
    }

}
