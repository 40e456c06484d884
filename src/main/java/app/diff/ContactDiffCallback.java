/*
 * Tells a list diff whether two ContactHistory rows are the same entry and whether their shown
 * data changed. areItemsTheSame matches a pair by rowId alone; areContentsTheSame then compares
 * rowId, generationTime, contactName, contactNumber and avatar, using a null-tolerant equality for
 * the object fields. Unlike the other callbacks, the constructor takes no kind argument.
 */
package app.diff;

import app.history4.ContactHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for ContactHistory lists. Items of any other type never match.
 */
public final class ContactDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of ContactHistory.
     */
    public ContactDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only, as in the sibling callbacks.
        return (oldItem instanceof ContactHistory) && (newItem instanceof ContactHistory) && ((ContactHistory) oldItem).rowId == ((ContactHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A mixed pair, such as a ContactHistory against another row type, returns false here
        // before any cast, so the casts below cannot fail.
        if (!(oldItem instanceof ContactHistory) || !(newItem instanceof ContactHistory)) {
            return false;
        }
        ContactHistory a = (ContactHistory) oldItem;
        ContactHistory b = (ContactHistory) newItem;
        // Every stored field must agree.
        return !(a.rowId != b.rowId || !Intrinsics.areEqual(a.generationTime, b.generationTime) || !Intrinsics.areEqual(a.contactName, b.contactName) || !Intrinsics.areEqual(a.contactNumber, b.contactNumber) || !Intrinsics.areEqual(a.avatar, b.avatar));
    }
}
