package app.adapter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import intrinsics.Checks;

public final class AnalyticsStringLoader {
    /**
     * analytics is only null-checked; the result is the string for resId, and resStr labels that
     * string's null check.
     */
    public static String logAndGetString(FirebaseAnalytics analytics, String analyticsName, Context context, int resId, String resStr) {
        Checks.checkNotNullExpressionValue(analytics, analyticsName);
        String string = context.getString(resId);
        Checks.checkNotNullExpressionValue(string, resStr);
        return string;
    }
}
