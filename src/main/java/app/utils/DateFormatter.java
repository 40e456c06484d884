package app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date with a SimpleDateFormat pattern in the device's default locale, e.g. "dd MMMM,
 * yyyy" gives "05 March, 2024".
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
