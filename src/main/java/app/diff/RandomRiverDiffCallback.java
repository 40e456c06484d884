package app.diff;

import app.history4.RiverHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for RiverHistory lists. Items of any other type never match.
 */
public final class RandomRiverDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of RiverHistory.
     * The adapter passes a fixed kind; this callback serves RiverHistory rows only, so kind is not read.
     */
    public RandomRiverDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by recordId only, as in the sibling callbacks.
        return (oldItem instanceof RiverHistory) && (newItem instanceof RiverHistory) && ((RiverHistory) oldItem).recordId == ((RiverHistory) newItem).recordId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof RiverHistory) || !(newItem instanceof RiverHistory)) {
            return false;
        }
        RiverHistory a = (RiverHistory) oldItem;
        RiverHistory b = (RiverHistory) newItem;
        // Every stored field must agree.
        return !(a.recordId != b.recordId || a.backgroundColor != b.backgroundColor || !Intrinsics.areEqual(a.riverTitle, b.riverTitle) || !Intrinsics.areEqual(a.riverDescription, b.riverDescription) || !Intrinsics.areEqual(a.generationTime, b.generationTime));
    }
}
