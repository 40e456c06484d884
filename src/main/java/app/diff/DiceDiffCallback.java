/*
 * Compares DiceItem entries for a list diff, using one rule for both identity and contents: value,
 * max and tintColor must all be equal.
 */
package app.diff;

import app.dice.model.DiceItem;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class DiceDiffCallback extends BaseDiffCallback {

    public DiceDiffCallback(ArrayList oldDiceItemList, ArrayList newDiceItemList) {
        super(oldDiceItemList, newDiceItemList);
        Intrinsics.checkNotNullParameter(oldDiceItemList, "oldDiceItemList");
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The cast comes before the null check, so a non-DiceItem element throws
        // ClassCastException, while a null passes the cast and is then rejected by
        // checkNotNullParameter.
        DiceItem diceItem = (DiceItem) oldItem;
        DiceItem diceItem2 = (DiceItem) newItem;
        Intrinsics.checkNotNullParameter(diceItem, "oldItem");
        Intrinsics.checkNotNullParameter(diceItem2, "newItem");
        if (diceItem.value != diceItem2.value || diceItem.max != diceItem2.max || diceItem.tintColor != diceItem2.tintColor) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DiceItem diceItem = (DiceItem) oldItem;
        DiceItem diceItem2 = (DiceItem) newItem;
        Intrinsics.checkNotNullParameter(diceItem, "oldItem");
        Intrinsics.checkNotNullParameter(diceItem2, "newItem");
        // Identity uses the same three fields as areContentsTheSame, so a changed value, for
        // example 3 to 5 with max 6, makes the pair different items rather than one item with new
        // contents.
        if (diceItem.value != diceItem2.value || diceItem.max != diceItem2.max || diceItem.tintColor != diceItem2.tintColor) {
            return false;
        }
        return true;
    }
}
