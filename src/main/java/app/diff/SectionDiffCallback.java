/*
 * Compares DayOfWeekHistory entries for a list diff, keyed on rowId. If either item is of another
 * type, both methods return false, and null items are rejected by checkNotNullParameter.
 */
package app.diff;

import app.history4.DayOfWeekHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class SectionDiffCallback extends BaseDiffCallback<Object> {

    public SectionDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only.
        return (oldItem instanceof DayOfWeekHistory) && (newItem instanceof DayOfWeekHistory) && ((DayOfWeekHistory) oldItem).rowId == ((DayOfWeekHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Checked before the casts below, so mixed lists give false instead of throwing.
        if (!(oldItem instanceof DayOfWeekHistory) || !(newItem instanceof DayOfWeekHistory)) {
            return false;
        }
        DayOfWeekHistory dayOfWeekHistory = (DayOfWeekHistory) oldItem;
        long oldRowId = dayOfWeekHistory.rowId;
        DayOfWeekHistory dayOfWeekHistory2 = (DayOfWeekHistory) newItem;
        // dayOfWeek and generationTime use Intrinsics.areEqual, which counts two nulls as equal,
        // and rowId and backgroundColor use ==. For example, the same rowId with a new dayOfWeek
        // gives true from areItemsTheSame but false here.
        if (oldRowId != dayOfWeekHistory2.rowId || !Intrinsics.areEqual(dayOfWeekHistory.dayOfWeek, dayOfWeekHistory2.dayOfWeek) || !Intrinsics.areEqual(dayOfWeekHistory.generationTime, dayOfWeekHistory2.generationTime) || dayOfWeekHistory.backgroundColor != dayOfWeekHistory2.backgroundColor) {
            return false;
        }
        return true;
    }
}
