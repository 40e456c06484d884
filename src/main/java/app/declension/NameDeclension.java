package app.declension;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Rules that build a Russian patronymic from the father's first name. NameGenerator tries them in
 * order and takes the first non-null result; the Boolean picks the male (-ич) or female (-на)
 * form. The last rule accepts any name.
 */
public final class NameDeclension {

    private NameDeclension() {
    }

    /** A rule that replaces the ending {@code suffix} of a name with the male or female ending. */
    private static Function2<String, Boolean, String> rule(final String suffix, final String male, final String female) {
        return new Function2<String, Boolean, String>() {
            @Override
            public String invoke(String name, Boolean isMale) {
                if (!name.endsWith(suffix) || name.length() <= suffix.length()) {
                    return null;
                }
                return StringsKt.dropLast(name, suffix.length()) + (isMale ? male : female);
            }
        };
    }

    // Василий -> Васильевич, Андрей -> Андреевич, Игорь -> Игоревич, Илья -> Ильич / Ильинична,
    // Никита -> Никитич / Никитична, Иван -> Иванович / Ивановна.
    // Дмитрий -> Дмитриевич, Михаил -> Михайлович / Михайловна.
    public static final List<Function2<String, Boolean, String>> rules = CollectionsKt.listOf(
            rule("\u0442\u0440\u0438\u0439", "\u0442\u0440\u0438\u0435\u0432\u0438\u0447", "\u0442\u0440\u0438\u0435\u0432\u043d\u0430"),
            rule("\u0430\u0438\u043b", "\u0430\u0439\u043b\u043e\u0432\u0438\u0447", "\u0430\u0439\u043b\u043e\u0432\u043d\u0430"),
            rule("\u0438\u0439", "\u044c\u0435\u0432\u0438\u0447", "\u044c\u0435\u0432\u043d\u0430"),
            rule("\u0439", "\u0435\u0432\u0438\u0447", "\u0435\u0432\u043d\u0430"),
            rule("\u044c", "\u0435\u0432\u0438\u0447", "\u0435\u0432\u043d\u0430"),
            rule("\u044f", "\u0438\u0447", "\u0438\u043d\u0438\u0447\u043d\u0430"),
            rule("\u0430", "\u0438\u0447", "\u0438\u0447\u043d\u0430"),
            rule("", "\u043e\u0432\u0438\u0447", "\u043e\u0432\u043d\u0430"));
}
