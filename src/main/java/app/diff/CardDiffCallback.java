package app.diff;

import app.history4.DiceHistory;
import app.util.Checks;
import java.util.ArrayList;

/**
 * Diff callback for DiceHistory lists. Items of any other type never match.
 */
public final class CardDiffCallback extends BaseDiffCallback<Object> {

    public CardDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Checks.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Checks.checkNotNullParameter(oldItem, "oldItem");
        Checks.checkNotNullParameter(newItem, "newItem");
        // Contents are compared by rowId only, and items of other types give false.
        return (oldItem instanceof DiceHistory) && (newItem instanceof DiceHistory) && ((DiceHistory) oldItem).rowId == ((DiceHistory) newItem).rowId;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Checks.checkNotNullParameter(oldItem, "oldItem");
        Checks.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof DiceHistory) || !(newItem instanceof DiceHistory)) {
            return false;
        }
        DiceHistory diceHistory = (DiceHistory) oldItem;
        long oldRowId = diceHistory.rowId;
        DiceHistory diceHistory2 = (DiceHistory) newItem;
        // rowId, generationTime, dices and backgroundColor must all agree. dices is compared with
        // Checks.areEqual.
        if (oldRowId != diceHistory2.rowId || !Checks.areEqual(diceHistory.generationTime, diceHistory2.generationTime) || !Checks.areEqual(diceHistory.dices, diceHistory2.dices) || diceHistory.backgroundColor != diceHistory2.backgroundColor) {
            return false;
        }
        return true;
    }
}
