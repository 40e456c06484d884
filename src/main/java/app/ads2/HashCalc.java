package app.ads2;

import java.util.Set;

import app.contacts.RandomNumbers;

public final class HashCalc {
    public static long powerMod(long a, long b, RandomNumbers.Companion generator,
                                Long seed, Set excludeList, int setSize) {
        // Forwards to nextLong, passing a - b; the other arguments pass through unchanged.
        return RandomNumbers.Companion.nextLong(generator, seed, a - b, excludeList, setSize);
    }
}
