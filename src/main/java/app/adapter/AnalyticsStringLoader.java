/*
 * Null-checks analytics, then returns the string resource resId read from context; analyticsName
 * and resStr serve only as the labels in the null-check failure messages.
 */
package app.adapter;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsStringLoader {
    public static String load(FirebaseAnalytics analytics, String analyticsName, Context context, int resId, String resStr) {
        Intrinsics.checkNotNullExpressionValue(analytics, analyticsName);
        String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, resStr);
        return string;
    }
}
