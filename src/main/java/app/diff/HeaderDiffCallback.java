/*
 * Compares DateHistory entries for a list diff, keyed on rowId. Both methods reject null items
 * through checkNotNullParameter. When either item is of another type, they return false rather
 * than casting.
 */
package app.diff;

import app.history4.DateHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class HeaderDiffCallback extends BaseDiffCallback<Object> {
    public HeaderDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity is rowId only, so an entry whose date changes under the same rowId stays the
        // same item, and the change shows up through areContentsTheSame instead.
        return (oldItem instanceof DateHistory) && (newItem instanceof DateHistory) && ((DateHistory) oldItem).rowId == ((DateHistory) newItem).rowId;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof DateHistory) && (newItem instanceof DateHistory)) {
            DateHistory dateHistory = (DateHistory) oldItem;
            long oldRowId = dateHistory.rowId;
            DateHistory dateHistory2 = (DateHistory) newItem;
            // Contents match only when rowId, generationTime, date and backgroundColor all agree.
            if (oldRowId != dateHistory2.rowId || !Intrinsics.areEqual(dateHistory.generationTime, dateHistory2.generationTime) || !Intrinsics.areEqual(dateHistory.date, dateHistory2.date) || dateHistory.backgroundColor != dateHistory2.backgroundColor) {
                return false;
            }
            return true;
        }
        // Reached when either item is not a DateHistory, so lists that mix in other types never
        // throw here.
        return false;
    }
}
