/*
 * Callback given the item created in the add-item dialog. It rebuilds the view model's item list
 * from copies of the current items and appends the new item with the next position as its index.
 * The new list is then published through the LiveData, so observers receive a fresh list instance
 * rather than a mutated one.
 */
package ui.roulette;

import app.roulette.RouletteItem;

import com.zenreza.android.randomgenerator.viewmodel.roulette.RouletteViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class RouletteItemAddCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RouletteFragment fragment;

    public RouletteItemAddCallback(RouletteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        RouletteItem rouletteItem = (RouletteItem) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rouletteItem, "it");

        RouletteFragment fragment = this.fragment;
        int number = RouletteFragment.DEFAULT_INDEX;

        RouletteViewModel rouletteViewModel = fragment.getViewModel();
        Objects.requireNonNull(rouletteViewModel);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rouletteItem, "rouletteItem");

        Object elementList = rouletteViewModel.items.getValue();

        // Fails with a NullPointerException if the items LiveData holds no value yet.
        kotlin.jvm.internal.Intrinsics.checkNotNull(elementList);

        Iterable currentItems = (Iterable) elementList;

        // Copy every current item, then append the new one
        ArrayList copies = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentItems, 10));
        for (RouletteItem item : (Iterable<RouletteItem>) currentItems) {
            // Each existing item is replaced by the result of RouletteItem.copy, so the published
            // list holds none of the previous item objects.
            copies.add(RouletteItem.copy(item, null, 0, null, null, 0.0F, 0, 63));
        }
        ArrayList conversionList = new ArrayList<>(copies);

        conversionList.add(rouletteItem);
        // The new item takes the current position as its index, and position advances by one; for
        // example, at position 4 the item gets index 4 and position becomes 5.
        rouletteViewModel.position = (rouletteItem.index = rouletteViewModel.position) + 1;

        rouletteViewModel.items.setValue(conversionList);

        return kotlin.Unit.INSTANCE;
    }
}
