package app.diff;

import app.history4.BridaRexHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for BridaRexHistory lists. Items of another type compare as different rather than
 * throwing.
 */
public final class LabelDiffCallback extends BaseDiffCallback<Object> {

    public LabelDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only.
        return (oldItem instanceof BridaRexHistory) && (newItem instanceof BridaRexHistory) && ((BridaRexHistory) oldItem).rowId == ((BridaRexHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof BridaRexHistory) || !(newItem instanceof BridaRexHistory)) {
            return false;
        }
        BridaRexHistory bridaRexHistory = (BridaRexHistory) oldItem;
        long oldRowId = bridaRexHistory.rowId;
        BridaRexHistory bridaRexHistory2 = (BridaRexHistory) newItem;
        // Both question and prediction must be equal, so the same question with a new prediction
        // has new contents.
        if (oldRowId != bridaRexHistory2.rowId || !Intrinsics.areEqual(bridaRexHistory.generationTime, bridaRexHistory2.generationTime) || !Intrinsics.areEqual(bridaRexHistory.question, bridaRexHistory2.question) || !Intrinsics.areEqual(bridaRexHistory.prediction, bridaRexHistory2.prediction) || bridaRexHistory.backgroundColor != bridaRexHistory2.backgroundColor) {
            return false;
        }
        return true;
    }
}
