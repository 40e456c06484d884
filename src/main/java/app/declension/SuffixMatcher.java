/*
 * Tests whether the last str.length() characters of suffix equal name, compared as strings.
 */
package app.declension;

import kotlin.text.StringsKt;

public final class SuffixMatcher {
    public static boolean matchesSuffix(String str, String suffix, String name) {
        return kotlin.jvm.internal.Intrinsics.areEqual(StringsKt.takeLast(suffix, str.length()), name);
    }
}
