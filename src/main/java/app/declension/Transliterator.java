package app.declension;

import app.util.e_2;

import java.util.ArrayList;
import java.util.HashMap;

import wa.f_2;

import z.d_2;

public final class Transliterator {
    public static final ArrayList<f_2<String, String>> surnameSuffixes;
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(e_2 marker) {
        }
    }

    static {
        // 33 pairs. Each is a letter and its Latin spelling, and two letters map to an empty
        // string.
        f_2[] pairs = new f_2[]{new f_2<>("\u0410", "A"), new f_2<>("\u0411", "B"),
                new f_2<>("\u0412", "V"), new f_2<>("\u0413", "G"), new f_2<>("\u0414", "D"),
                new f_2<>("\u0415", "E"), new f_2<>("\u0401", "YO"), new f_2<>("\u0416", "ZH"),
                new f_2<>("\u0417", "Z"), new f_2<>("\u0418", "I"), new f_2<>("\u0419", "Y"),
                new f_2<>("\u041a", "K"), new f_2<>("\u041b", "L"), new f_2<>("\u041c", "M"),
                new f_2<>("\u041d", "N"), new f_2<>("\u041e", "O"), new f_2<>("\u041f", "P"),
                new f_2<>("\u0420", "R"), new f_2<>("\u0421", "S"), new f_2<>("\u0422", "T"),
                new f_2<>("\u0423", "U"), new f_2<>("\u0424", "F"), new f_2<>("\u0425", "KH"),
                new f_2<>("\u0426", "TS"), new f_2<>("\u0427", "CH"), new f_2<>("\u0428", "SH"),
                new f_2<>("\u0429", "SCH"), new f_2<>("\u042a", ""), new f_2<>("\u042b", "Y"),
                new f_2<>("\u042c", ""), new f_2<>("\u042d", "E"), new f_2<>("\u042e", "YU"),
                new f_2<>("\u042f", "YA")};
        HashMap rules = new HashMap(e.b_2.d(pairs.length));
        d_2.e(pairs, "pairs");

        // The bound 33 must equal pairs.length. Extra pairs would be ignored, and fewer would
        // throw ArrayIndexOutOfBoundsException.
        for(int i = 0; i < 33; ++i) {
            f_2 pair = pairs[i];
            rules.put(pair.q, pair.r);
        }

        // Masculine surname endings and their feminine forms
        surnameSuffixes = r.d_2.a(new f_2[]{new f_2<>("\u043e\u0432", "\u043e\u0432\u0430"),
                new f_2<>("\u0435\u0432", "\u0435\u0432\u0430"), new f_2<>("\u0451\u0432", "\u0451\u0432\u0430"),
                new f_2<>("\u0438\u043d", "\u0438\u043d\u0430"), new f_2<>("\u044b\u043d", "\u044b\u043d\u0430"),
                new f_2<>("\u0438\u0439", "\u0430\u044f"), new f_2<>("\u044b\u0439", "\u0430\u044f"),
                new f_2<>("\u043e\u0439", "\u0430\u044f")});
    }
}
