/*
 * A one-argument Kotlin function object that maps a `RouletteItem` to its `title`. It is shared
 * through the single `instance` field and used as the transform when joining roulette titles into
 * text.
 */
package app.history2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.roulette.RouletteItem;
import kotlin.jvm.internal.Lambda;

public final class ValueExtractor extends Lambda implements Function1 {
    public static final ValueExtractor instance = new ValueExtractor();

    public ValueExtractor() {
        // Arity 1 matches `Function1`.
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-RouletteItem argument fails this cast with ClassCastException.
        RouletteItem rouletteItem = (RouletteItem) o;
        Intrinsics.checkNotNullParameter(rouletteItem, "it");
        return rouletteItem.title;
    }
}
