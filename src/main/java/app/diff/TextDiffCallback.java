package app.diff;

import app.history4.ListEntry;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for ListEntry lists, keyed by index.
 */
public final class TextDiffCallback extends BaseDiffCallback {

    public TextDiffCallback(ArrayList oldList, ArrayList newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ListEntry listEntry = (ListEntry) oldItem;
        ListEntry listEntry2 = (ListEntry) newItem;
        Intrinsics.checkNotNullParameter(listEntry, "oldItem");
        Intrinsics.checkNotNullParameter(listEntry2, "newItem");
        // Items match on index alone, so text edited at the same index is the same item.
        return listEntry.index == listEntry2.index;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ListEntry listEntry = (ListEntry) oldItem;
        ListEntry listEntry2 = (ListEntry) newItem;
        Intrinsics.checkNotNullParameter(listEntry, "oldItem");
        Intrinsics.checkNotNullParameter(listEntry2, "newItem");
        // Both entryContent and index must match, so the same text at a new index has new
        // contents.
        if (!Intrinsics.areEqual(listEntry.entryContent, listEntry2.entryContent) || listEntry.index != listEntry2.index) {
            return false;
        }
        return true;
    }
}
