/*
 * Compares MonthHistory entries for a list diff, keyed on rowId. An item of any other type on
 * either side makes both methods return false.
 */
package app.diff;

import app.history4.MonthHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class IconDiffCallback extends BaseDiffCallback<Object> {

    public IconDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only.
        return (oldItem instanceof MonthHistory) && (newItem instanceof MonthHistory) && ((MonthHistory) oldItem).rowId == ((MonthHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Checked before the casts below, so mixed lists give false instead of a cast failure.
        if (!(oldItem instanceof MonthHistory) || !(newItem instanceof MonthHistory)) {
            return false;
        }
        MonthHistory monthHistory = (MonthHistory) oldItem;
        long oldRowId = monthHistory.rowId;
        MonthHistory monthHistory2 = (MonthHistory) newItem;
        // generationTime and month use Intrinsics.areEqual, which counts two nulls as equal, and
        // rowId and backgroundColor use ==. For example, the same rowId with a new month gives
        // false.
        if (oldRowId != monthHistory2.rowId || !Intrinsics.areEqual(monthHistory.generationTime, monthHistory2.generationTime) || !Intrinsics.areEqual(monthHistory.month, monthHistory2.month) || monthHistory.backgroundColor != monthHistory2.backgroundColor) {
            return false;
        }
        return true;
    }
}
