package app.diff;

import app.history4.CoinHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for CoinHistory lists. Items of any other type never match.
 */
public final class CoinDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of CoinHistory.
     * The adapter passes a fixed kind; this callback serves CoinHistory rows only, so kind is not read.
     */
    public CoinDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Every stored field must agree.
        return (oldItem instanceof CoinHistory) && (newItem instanceof CoinHistory)
                && ((CoinHistory) oldItem).rowId == ((CoinHistory) newItem).rowId
                && Intrinsics.areEqual(((CoinHistory) oldItem).generationTime, ((CoinHistory) newItem).generationTime)
                && Intrinsics.areEqual(((CoinHistory) oldItem).coinList, ((CoinHistory) newItem).coinList)
                && ((CoinHistory) oldItem).backgroundColor == ((CoinHistory) newItem).backgroundColor;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof CoinHistory) || !(newItem instanceof CoinHistory)) {
            return false;
        }
        CoinHistory a = (CoinHistory) oldItem;
        CoinHistory b = (CoinHistory) newItem;
        // Items are identified by rowId only, as in the sibling callbacks.
        return a.rowId == b.rowId;
    }
}
