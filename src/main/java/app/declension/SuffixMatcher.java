package app.declension;

import app.text.n_2;

public final class SuffixMatcher {
    /**
     * str supplies only its length. Its characters are never read.
     */
    public static boolean matchesSuffix(String str, String suffix, String name) {
        return z.d_2.b(n_2.n0(suffix, str.length()), name);
    }
}
