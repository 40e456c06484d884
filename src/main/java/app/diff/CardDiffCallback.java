package app.diff;

import app.history4.CardHistory;
import app.history4.DiceHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for DiceHistory lists, or for CardHistory lists when built with kind 0. Items of
 * any other type never match.
 */
public final class CardDiffCallback extends BaseDiffCallback<Object> {

    /** 0 compares CardHistory rows; the two-argument constructor compares DiceHistory rows. */
    public final int kind;

    public CardDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        this(oldList, newList, 1);
    }

    public CardDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only, and items of other types give false.
        if (kind == 0) {
            return (oldItem instanceof CardHistory) && (newItem instanceof CardHistory) && ((CardHistory) oldItem).rowId == ((CardHistory) newItem).rowId;
        }
        return (oldItem instanceof DiceHistory) && (newItem instanceof DiceHistory) && ((DiceHistory) oldItem).rowId == ((DiceHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (kind == 0) {
            if (!(oldItem instanceof CardHistory) || !(newItem instanceof CardHistory)) {
                return false;
            }
            CardHistory a = (CardHistory) oldItem;
            CardHistory b = (CardHistory) newItem;
            return a.rowId == b.rowId && Intrinsics.areEqual(a.generationTime, b.generationTime) && a.deckType == b.deckType && Intrinsics.areEqual(a.cardList, b.cardList) && a.backgroundColor == b.backgroundColor;
        }
        if (!(oldItem instanceof DiceHistory) || !(newItem instanceof DiceHistory)) {
            return false;
        }
        DiceHistory diceHistory = (DiceHistory) oldItem;
        long oldRowId = diceHistory.rowId;
        DiceHistory diceHistory2 = (DiceHistory) newItem;
        // rowId, generationTime, dices and backgroundColor must all agree. dices is compared with
        // Intrinsics.areEqual.
        if (oldRowId != diceHistory2.rowId || !Intrinsics.areEqual(diceHistory.generationTime, diceHistory2.generationTime) || !Intrinsics.areEqual(diceHistory.dices, diceHistory2.dices) || diceHistory.backgroundColor != diceHistory2.backgroundColor) {
            return false;
        }
        return true;
    }
}
