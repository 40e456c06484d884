package app.diff;

import app.history4.JalriRexHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for JalriRexHistory lists. Items of another type compare as different rather
 * than throwing.
 */
public final class RowDiffCallback extends BaseDiffCallback<Object> {

    public RowDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only.
        return (oldItem instanceof JalriRexHistory) && (newItem instanceof JalriRexHistory) && ((JalriRexHistory) oldItem).rowId == ((JalriRexHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof JalriRexHistory) || !(newItem instanceof JalriRexHistory)) {
            return false;
        }
        JalriRexHistory jalriRexHistory = (JalriRexHistory) oldItem;
        long oldRowId = jalriRexHistory.rowId;
        JalriRexHistory jalriRexHistory2 = (JalriRexHistory) newItem;
        // rowId, generationTime, jalriRex and backgroundColor must all match, and any single
        // differing field makes this false.
        if (oldRowId != jalriRexHistory2.rowId || !Intrinsics.areEqual(jalriRexHistory.generationTime, jalriRexHistory2.generationTime) || !Intrinsics.areEqual(jalriRexHistory.jalriRex, jalriRexHistory2.jalriRex) || jalriRexHistory.backgroundColor != jalriRexHistory2.backgroundColor) {
            return false;
        }
        return true;
    }
}
