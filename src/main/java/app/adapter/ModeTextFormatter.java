/*
 * Returns randomMode's toString text. context and context2 are only null-checked, with key1 to
 * key3 naming each checked value in the failure message, and a null randomMode fails at toString.
 */
package app.adapter;

import android.content.Context;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ModeTextFormatter {
    public static String format(RandomModeActivity.RandomMode randomMode, Context context, String key1, String key2, Context context2, String key3) {
        String name = randomMode.toString();
        Intrinsics.checkNotNullParameter(context, key1);
        Intrinsics.checkNotNullParameter(name, key2);
        Intrinsics.checkNotNullParameter(context2, key3);
        return name;
    }
}
