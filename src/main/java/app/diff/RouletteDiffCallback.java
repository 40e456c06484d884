package app.diff;

import app.history4.RouletteHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for RouletteHistory lists. Items of any other type never match.
 */
public final class RouletteDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of RouletteHistory.
     * The adapter passes a fixed kind; this callback serves RouletteHistory rows only, so kind is not read.
     */
    public RouletteDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by sortKey only, as in the sibling callbacks.
        return (oldItem instanceof RouletteHistory) && (newItem instanceof RouletteHistory) && ((RouletteHistory) oldItem).sortKey == ((RouletteHistory) newItem).sortKey;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof RouletteHistory) || !(newItem instanceof RouletteHistory)) {
            return false;
        }
        RouletteHistory a = (RouletteHistory) oldItem;
        RouletteHistory b = (RouletteHistory) newItem;
        // Every stored field must agree.
        return !(a.sortKey != b.sortKey || !Intrinsics.areEqual(a.generationTime, b.generationTime) || !Intrinsics.areEqual(a.itemList, b.itemList) || a.selection != b.selection || !Intrinsics.areEqual(a.rouletteTitle, b.rouletteTitle) || a.backgroundColor != b.backgroundColor || a.favorite != b.favorite);
    }
}
