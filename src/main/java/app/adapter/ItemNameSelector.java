/*
 * A one-argument function, shared through the static instance, that maps a RouletteItem to its
 * title; any other argument fails the cast, and null fails the check.
 */
package app.adapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.roulette.RouletteItem;

public final class ItemNameSelector extends Lambda<Object> implements Function1<Object, Object> {
    public static final ItemNameSelector instance = new ItemNameSelector();

    public ItemNameSelector() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        RouletteItem item = (RouletteItem) obj;
        Intrinsics.checkNotNullParameter(item, "it");
        return item.title;
    }
}
