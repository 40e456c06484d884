package app.adapter;

import java.util.Calendar;
import java.util.Date;

import intrinsics.Checks;

public final class CurrentTimePoster {
    public static void postCurrentTime(String key, androidx.lifecycle.v_2 liveData) {
        // Current time in the default time zone; key only labels its null check.
        Date time = Calendar.getInstance().getTime();
        Checks.checkNotNullExpressionValue(time, key);
        liveData.l(time);
    }
}
