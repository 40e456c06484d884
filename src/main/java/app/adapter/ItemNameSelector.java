package app.adapter;

import functions.ColorSelectCallback;

import intrinsics.Checks;

import lambdas.AbstractLambda;

import app.roulette.RouletteItem;

/**
 * Stateless mapping from a RouletteItem to its title, so one shared instance serves every caller.
 */
public final class ItemNameSelector extends AbstractLambda implements ColorSelectCallback {
    public static final ItemNameSelector instance = new ItemNameSelector();

    public ItemNameSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RouletteItem item = (RouletteItem) obj;
        Checks.checkNotNullParameter(item, "it");
        return item.title;
    }
}
