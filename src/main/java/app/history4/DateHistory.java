/*
 * Holds four dates (a generation time, a chosen date, and a from/to pair) plus a color int, with
 * value equality over all five. Every Date is null-checked in the constructor, so hashCode calls
 * each one without guards. The constructor stores the dates as given and does not check that
 * fromDate comes before toDate or that date lies between them.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class DateHistory {
    public Date generationTime;
    public Date date;
    public Date fromDate;
    public Date toDate;
    public int backgroundColor;

    /**
     * Default 0 until assigned from outside; ignored by equality.
     */
    public long rowId;

    public DateHistory(Date generationTime, Date date, Date fromDate, Date toDate, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(date, "date");
        Intrinsics.checkNotNull(fromDate, "fromDate");
        Intrinsics.checkNotNull(toDate, "toDate");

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
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        // Date equality compares millisecond values, so two distinct Date objects for the same
        // instant match.
        if (!Intrinsics.areEqual(this.date, castOther.date)) return false;
        if (!Intrinsics.areEqual(this.fromDate, castOther.fromDate)) return false;
        if (!Intrinsics.areEqual(this.toDate, castOther.toDate)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        // A seed of 0 makes the first step just the generation time's hash, and each later field
        // is folded in as 31*result + field.
        int result = 0;
        result = 31 * result + this.generationTime.hashCode();
        result = 31 * result + this.date.hashCode();
        result = 31 * result + this.fromDate.hashCode();
        result = 31 * result + this.toDate.hashCode();
        result = 31 * result + this.backgroundColor;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("DateHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", date=").append(this.date);
        b.append(", fromDate=").append(this.fromDate);
        b.append(", toDate=").append(this.toDate);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
