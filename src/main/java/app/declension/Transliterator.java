/*
 * Holds the ordered table of surname endings and replacements that NameGenerator.generatePersons
 * uses to build the female form of an "RU" surname. The static initializer builds it once, when
 * the class is first used; before that it also loads a local map of 33 one-character keys to Latin
 * spellings.
 */
package app.declension;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class Transliterator {
    /**
     * Pairs of (ending, replacement), read in list order by generatePersons, which replaces only
     * the first ending a surname ends with, so an earlier pair wins when two could match. The list
     * is a mutable ArrayList shared by every caller.
     */
    public static final ArrayList<Pair<String, String>> surnameSuffixes;
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        // Each pair maps a one-character string to a spelling of one or more capital Latin
        // letters; two keys map to the empty string.
        Pair[] pairs = new Pair[]{new Pair<>("\u0410", "A"), new Pair<>("\u0411", "B"),
                new Pair<>("\u0412", "V"), new Pair<>("\u0413", "G"), new Pair<>("\u0414", "D"),
                new Pair<>("\u0415", "E"), new Pair<>("\u0401", "YO"), new Pair<>("\u0416", "ZH"),
                new Pair<>("\u0417", "Z"), new Pair<>("\u0418", "I"), new Pair<>("\u0419", "Y"),
                new Pair<>("\u041a", "K"), new Pair<>("\u041b", "L"), new Pair<>("\u041c", "M"),
                new Pair<>("\u041d", "N"), new Pair<>("\u041e", "O"), new Pair<>("\u041f", "P"),
                new Pair<>("\u0420", "R"), new Pair<>("\u0421", "S"), new Pair<>("\u0422", "T"),
                new Pair<>("\u0423", "U"), new Pair<>("\u0424", "F"), new Pair<>("\u0425", "KH"),
                new Pair<>("\u0426", "TS"), new Pair<>("\u0427", "CH"), new Pair<>("\u0428", "SH"),
                new Pair<>("\u0429", "SCH"), new Pair<>("\u042a", ""), new Pair<>("\u042b", "Y"),
                new Pair<>("\u042c", ""), new Pair<>("\u042d", "E"), new Pair<>("\u042e", "YU"),
                new Pair<>("\u042f", "YA")};
        // mapCapacity sizes the map so all pairs fit without rehashing.
        HashMap rules = new HashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        Intrinsics.checkNotNullParameter(pairs, "pairs");

        // The bound 33 equals the length of pairs; a pair added to the array without raising it
        // would be left out of the map.
        for(int i = 0; i < 33; ++i) {
            Pair pair = pairs[i];
            rules.put(pair.getFirst(), pair.getSecond());
        }

        // Masculine surname endings and their feminine forms
        surnameSuffixes = kotlin.collections.CollectionsKt.arrayListOf(new Pair[]{new Pair<>("\u043e\u0432", "\u043e\u0432\u0430"),
                new Pair<>("\u0435\u0432", "\u0435\u0432\u0430"), new Pair<>("\u0451\u0432", "\u0451\u0432\u0430"),
                new Pair<>("\u0438\u043d", "\u0438\u043d\u0430"), new Pair<>("\u044b\u043d", "\u044b\u043d\u0430"),
                new Pair<>("\u0438\u0439", "\u0430\u044f"), new Pair<>("\u044b\u0439", "\u0430\u044f"),
                new Pair<>("\u043e\u0439", "\u0430\u044f")});
    }
}
