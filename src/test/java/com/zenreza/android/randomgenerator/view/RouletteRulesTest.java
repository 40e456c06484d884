package com.zenreza.android.randomgenerator.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.roulette.RouletteItem;

/** The wheel's rules: which item stands under the cursor for a rotation, and remove-on-hit. */
@RunWith(RobolectricTestRunner.class)
public class RouletteRulesTest {
    static CircularView wheel(boolean repeat, float... weights) {
        CircularView view = new CircularView(RuntimeEnvironment.getApplication(), null);
        ArrayList<RouletteItem> items = new ArrayList<>();
        for (int i = 0; i < weights.length; i++) {
            items.add(new RouletteItem("item" + i, Color.RED, null, null, weights[i], i, 0));
        }
        view.setRepeatItems(repeat);
        view.setData(items);
        return view;
    }

    /** How many whole-degree stop angles (0..359) land on each item: the winner's odds. */
    static int[] share(CircularView view) {
        int[] counts = new int[view.getRepeatedItemCount()];
        for (int rotation = 0; rotation < 360; rotation++) {
            counts[view.findItemIndex(rotation)]++;
        }
        return counts;
    }

    @Test
    public void stopAnglesAreSharedInProportionToTheWeights() {
        // Equal weights: item 0 is centred under the cursor, 90 degrees each.
        CircularView equal = wheel(false, 1, 1, 1, 1);
        assertEquals(0, equal.findItemIndex(0));
        assertEquals(0, equal.findItemIndex(45));
        assertEquals(1, equal.findItemIndex(46));
        assertEquals(3, equal.findItemIndex(314));
        assertEquals(0, equal.findItemIndex(315));

        // Weights 3, 1, 2 (sum 6, 60 degrees a unit): item 0 is drawn from -60 to 120 degrees.
        CircularView weighted = wheel(false, 3, 1, 2);
        assertEquals(0, weighted.findItemIndex(120));
        assertEquals(1, weighted.findItemIndex(121));
        assertEquals(1, weighted.findItemIndex(180));
        assertEquals(2, weighted.findItemIndex(181));
        assertEquals(2, weighted.findItemIndex(299));
        assertEquals(0, weighted.findItemIndex(301));
        int[] counts = share(weighted);
        assertEquals(180, counts[0], 2);
        assertEquals(60, counts[1], 2);
        assertEquals(120, counts[2], 2);

        // A heavy last item: every angle still finds an item.
        int[] last = share(wheel(false, 1, 1, 4));
        assertEquals(60, last[0], 2);
        assertEquals(60, last[1], 2);
        assertEquals(240, last[2], 2);
    }

    @Test
    public void repeatShowsItemsTwiceAndRemoveOnHitDropsOnlyTheWinnerUntilOneIsLeft() {
        CircularView repeated = wheel(true, 1, 2);
        assertEquals(4, repeated.getRepeatedItemCount());
        repeated.onSpinEnd();
        assertEquals(4, repeated.getRepeatedItemCount());

        CircularView once = wheel(false, 1, 1, 1);
        List<String> seen = new ArrayList<>();
        for (int spin = 0; spin < 3; spin++) {
            String winner = once.getRepeatedItemList().get(once.findItemIndex(0)).title;
            seen.add(winner);
            once.onSpinEnd();
        }
        // Two spins remove two winners; the last item stays on the wheel.
        assertEquals(List.of("item0", "item1", "item2"), seen);
        assertEquals(1, once.getRepeatedItemCount());
        assertEquals(3, once.items.size());
    }
}
