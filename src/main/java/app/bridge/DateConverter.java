package app.bridge;

import java.util.Date;

/**
 * Room type converter for Date columns: a Date is stored as its epoch milliseconds (INTEGER) and
 * read back from them. null maps to null both ways.
 */
public final class DateConverter {
    /** The argument is not used; the DAOs build their converters with 0. */
    public DateConverter(int unused) {
    }

    public Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
