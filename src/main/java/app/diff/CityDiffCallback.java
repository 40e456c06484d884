package app.diff;

import app.history4.CityHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for CityHistory lists. Items of any other type never match.
 */
public final class CityDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of CityHistory.
     * The adapter passes a fixed kind; this callback serves CityHistory rows only, so kind is not read.
     */
    public CityDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only, as in the sibling callbacks.
        return (oldItem instanceof CityHistory) && (newItem instanceof CityHistory) && ((CityHistory) oldItem).rowId == ((CityHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof CityHistory) || !(newItem instanceof CityHistory)) {
            return false;
        }
        CityHistory a = (CityHistory) oldItem;
        CityHistory b = (CityHistory) newItem;
        // Every stored field must agree.
        return !(a.rowId != b.rowId || !Intrinsics.areEqual(a.generationTime, b.generationTime) || !Intrinsics.areEqual(a.cityTitle, b.cityTitle) || !Intrinsics.areEqual(a.cityDescription, b.cityDescription) || a.backgroundColor != b.backgroundColor);
    }
}
