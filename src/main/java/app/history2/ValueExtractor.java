package app.history2;

import app.functions.ColorSelectCallback;
import app.intrinsics.Checks;
import app.roulette.RouletteItem;
import app.util.Lambda;

/**
 * Maps a RouletteItem to its title. It serves as the per-item transform when the roulette adapter
 * joins items into text.
 */
public final class ValueExtractor extends Lambda implements ColorSelectCallback {
    public static final ValueExtractor instance = new ValueExtractor();

    public ValueExtractor() {
        super(1);
    }

    @Override
    public Object apply(Object o) {
        RouletteItem rouletteItem = (RouletteItem) o;
        Checks.checkParameterNotNull(rouletteItem, "it");
        return rouletteItem.title;
    }
}
