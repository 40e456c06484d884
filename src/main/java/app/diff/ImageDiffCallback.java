/*
 * Compares a list that mixes ListHistory entries with OptionalValue entries. A ListHistory entry
 * is identified by rowId and is unchanged only when seven fields agree. OptionalValue entries are
 * identified by equality, and areContentsTheSame never reports them unchanged, so each comparison
 * of two such entries counts as changed content.
 */
package app.diff;

import ads.nativead.OptionalValue;
import app.history4.ListHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ImageDiffCallback extends BaseDiffCallback<Object> {

    public ImageDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same = false;
        // When either side is not a ListHistory, the pair is judged by the OptionalValue branches
        // below instead.
        if ((oldItem instanceof ListHistory) && (newItem instanceof ListHistory)) {
            if (((ListHistory) oldItem).rowId == ((ListHistory) newItem).rowId) {
                same = true;
            }
            return same;
        } else if (!(oldItem instanceof OptionalValue)) {
            return false;
        } else {
            // OptionalValue entries match only when both are OptionalValue and Intrinsics.areEqual
            // holds.
            if ((newItem instanceof OptionalValue) && Intrinsics.areEqual(oldItem, newItem)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof ListHistory) && (newItem instanceof ListHistory)) {
            ListHistory listHistory = (ListHistory) oldItem;
            long oldRowId = listHistory.rowId;
            ListHistory listHistory2 = (ListHistory) newItem;
            // rowId, generationTime, backgroundColor, itemList, listTitle, selections and flagged
            // must all agree. A single difference, such as a changed selections value, gives
            // false.
            if (oldRowId != listHistory2.rowId || !Intrinsics.areEqual(listHistory.generationTime, listHistory2.generationTime) || listHistory.backgroundColor != listHistory2.backgroundColor || !Intrinsics.areEqual(listHistory.itemList, listHistory2.itemList) || !Intrinsics.areEqual(listHistory.listTitle, listHistory2.listTitle) || !Intrinsics.areEqual(listHistory.selections, listHistory2.selections) || listHistory.flagged != listHistory2.flagged) {
                return false;
            }
            return true;
        }
        // Every pair that is not two ListHistory entries ends here, including two equal
        // OptionalValue entries.
        return false;
    }
}
