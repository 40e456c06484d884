/*
 * Callback run with the colour list picked in the theme dialog. It assigns the colours in rotation
 * to the wheel's items and repeated items, redraws the wheel, then does the same for the
 * fragment's item adapter and refreshes it. Each colour is read as a Number and stored as an int
 * on its RouletteItem. An empty list leaves every colour untouched, though the adapter is still
 * notified.
 */
package ui.roulette;

import app.adapter.RouletteItemAdapter;
import app.databinding.FragmentRouletteBinding;
import app.roulette.RouletteItem;

import com.zenreza.android.randomgenerator.view.CircularView;
import com.zenreza.android.randomgenerator.view.RouletteView;

import java.util.ArrayList;
import java.util.Objects;

public final class RouletteColorThemeCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final RouletteFragment fragment;

    public RouletteColorThemeCallback(RouletteFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        ArrayList rouletteColorTheme = (ArrayList) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rouletteColorTheme, "rouletteColorTheme");

        FragmentRouletteBinding binding = this.fragment.binding;

        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Grab view
        RouletteView rouletteView = binding.rouletteView;

        Objects.requireNonNull(rouletteView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rouletteColorTheme, "rouletteColorTheme");

        // Grab circular view
        CircularView circularView = rouletteView.binding.circularView;

        Objects.requireNonNull(circularView);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rouletteColorTheme, "rouletteColorTheme");

        // Colours cycle by index modulo the theme size; with 3 colours and 7 items, the items get
        // colours 0, 1, 2, 0, 1, 2, 0.
        if (!rouletteColorTheme.isEmpty()) {

            // Set color of main list
            int index = 0;
            for (RouletteItem obj1 : circularView.items) {

                // The index only turns negative after int overflow, in which case Kotlin's helper
                // throws.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RouletteItem item = obj1;

                Object obj2 = rouletteColorTheme.get(index % rouletteColorTheme.size());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "rouletteColorTheme[index % rouletteColorTheme.size]");

                item.color = ((Number) obj2).intValue();
                ++index;
            }

            // Set color of second list
            int index2 = 0;
            // The repeated list restarts at index 0, so its cycle does not continue from where the
            // main list stopped.
            for (RouletteItem obj1 : circularView.repeatedItemList) {

                if (index2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RouletteItem item = obj1;
                Object obj2 = rouletteColorTheme.get(index2 % rouletteColorTheme.size());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "rouletteColorTheme[index % rouletteColorTheme.size]");
                item.color = ((Number) obj2).intValue();
                ++index2;
            }

            // Redraw the wheel
            circularView.invalidate();
        }

        RouletteItemAdapter adapter = this.fragment.adapter;

        Objects.requireNonNull(adapter);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rouletteColorTheme, "rouletteColorTheme");

        // Set color of the adapter's items
        int index3 = 0;
        // The adapter's list follows the same cycle, again starting from 0.
        for (Object obj1 : adapter.rouletteItems) {
            // An empty theme leaves the list colours as they are.
            if (rouletteColorTheme.isEmpty()) {
                break;
            }
            if (index3 < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RouletteItem rouletteItem = (RouletteItem) obj1;
            Object obj2 = rouletteColorTheme.get(index3 % rouletteColorTheme.size());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "rouletteColorTheme[index % rouletteColorTheme.size]");
            rouletteItem.color = ((Number) obj2).intValue();
            ++index3;
        }

        // Refresh the list
        adapter.notifyDataSetChanged();

        // Returns Unit because the dialog stores this callback as a Kotlin Function1.
        return kotlin.Unit.INSTANCE;
    }
}
