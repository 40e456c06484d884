/*
 * Compares a list that mixes NumberHistory entries with OptionalValue entries. A NumberHistory
 * entry is keyed on sequenceId and is unchanged only when six values agree. OptionalValue entries
 * are identified by equality, and areContentsTheSame never reports them unchanged.
 */
package app.diff;

import ads.nativead.OptionalValue;
import app.history4.NumberHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ReminderDiffCallback extends BaseDiffCallback<Object> {

    public ReminderDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean same = false;
        // When either side is not a NumberHistory, the pair is judged by the OptionalValue
        // branches below.
        if ((oldItem instanceof NumberHistory) && (newItem instanceof NumberHistory)) {
            if (((NumberHistory) oldItem).sequenceId == ((NumberHistory) newItem).sequenceId) {
                same = true;
            }
            return same;
        } else if (!(oldItem instanceof OptionalValue)) {
            return false;
        } else {
            // OptionalValue pairs match only when both are OptionalValue and Intrinsics.areEqual
            // holds.
            if ((newItem instanceof OptionalValue) && Intrinsics.areEqual(oldItem, newItem)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if ((oldItem instanceof NumberHistory) && (newItem instanceof NumberHistory)) {
            NumberHistory numberHistory = (NumberHistory) oldItem;
            long oldSequenceId = numberHistory.sequenceId;
            NumberHistory numberHistory2 = (NumberHistory) newItem;
            // generationTime is compared through getTime() with !=, so it must be non-null on both
            // entries, because calling getTime() on null throws. For example, the same sequenceId
            // and numbers with pinned switched gives false.
            if (oldSequenceId != numberHistory2.sequenceId || numberHistory.generationTime.getTime() != numberHistory2.generationTime.getTime() || !Intrinsics.areEqual(numberHistory.generatedNumbers, numberHistory2.generatedNumbers) || numberHistory.rangeMinValue != numberHistory2.rangeMinValue || numberHistory.rangeMaxValue != numberHistory2.rangeMaxValue || numberHistory.pinned != numberHistory2.pinned) {
                return false;
            }
            return true;
        }
        // Every other pair ends here, including two equal OptionalValue entries.
        return false;
    }
}
