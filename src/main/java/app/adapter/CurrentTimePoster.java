/*
 * Sets liveData to the current date and time; LiveData.setValue must run on the main thread, and
 * key only labels the null check.
 */
package app.adapter;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentTimePoster {
    public static void postCurrentTime(String key, androidx.lifecycle.MutableLiveData<Date> liveData) {
        Date time = Calendar.getInstance().getTime();
        Intrinsics.checkNotNullExpressionValue(time, key);
        liveData.setValue(time);
    }
}
