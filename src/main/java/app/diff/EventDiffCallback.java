/*
 * Compares NameHistory entries for a list diff. An entry is identified by its timestamp and is
 * unchanged only when timestamp, generationTime, generatedNames, backgroundColor and favorite all
 * agree. Both methods return false when either item is not a NameHistory, and they reject null
 * items through checkNotNullParameter.
 */
package app.diff;

import app.history4.NameHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class EventDiffCallback extends BaseDiffCallback<Object> {

    public EventDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items match on timestamp alone, so two entries created with the same timestamp
        // count as the same item.
        return (oldItem instanceof NameHistory) && (newItem instanceof NameHistory) && ((NameHistory) oldItem).timestamp == ((NameHistory) newItem).timestamp;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Checked before the casts below, so mixed lists give false rather than throwing.
        if (!(oldItem instanceof NameHistory) || !(newItem instanceof NameHistory)) {
            return false;
        }
        NameHistory nameHistory = (NameHistory) oldItem;
        // timestamp is checked again here, so contents never match for a pair that areItemsTheSame
        // would call different items.
        long oldTimestamp = nameHistory.timestamp;
        NameHistory nameHistory2 = (NameHistory) newItem;
        // favorite is part of the match, so toggling it changes the contents.
        if (oldTimestamp != nameHistory2.timestamp || !Intrinsics.areEqual(nameHistory.generationTime, nameHistory2.generationTime) || !Intrinsics.areEqual(nameHistory.generatedNames, nameHistory2.generatedNames) || nameHistory.backgroundColor != nameHistory2.backgroundColor || nameHistory.favorite != nameHistory2.favorite) {
            return false;
        }
        return true;
    }
}
