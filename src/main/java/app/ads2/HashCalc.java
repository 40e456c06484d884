package app.ads2;

import java.util.Set;

import app.contacts.RandomNumbers;

public final class HashCalc {
    public static long powerMod(long a, long b, RandomNumbers.Companion generator,
                                Long seed, Set excludeList, int setSize) {
        // Forwards to generate(seed, a - b, excludeList); bit 4 of setSize leaves excludeList at its
        // default, as in Kotlin's default-argument mask.
        return (setSize & 4) != 0 ? generator.generate(seed, a - b) : generator.generate(seed, a - b, excludeList);
    }
}
