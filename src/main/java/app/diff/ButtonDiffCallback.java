/*
 * Decides, for a diff of EvtaTecHistory lists, whether an old and a new entry are the same row and
 * whether their shown fields are unchanged. Null items are rejected by checkNotNullParameter
 * before any comparison.
 */
package app.diff;

import app.history4.EvtaTecHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for EvtaTecHistory lists. Items of another type compare as different rather
 * than throwing.
 */
public final class ButtonDiffCallback extends BaseDiffCallback<Object> {

    public ButtonDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only.
        return (oldItem instanceof EvtaTecHistory) && (newItem instanceof EvtaTecHistory) && ((EvtaTecHistory) oldItem).rowId == ((EvtaTecHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Checked before the casts below, so a pair with another type on either side gives false
        // instead of a cast failure.
        if (!(oldItem instanceof EvtaTecHistory) || !(newItem instanceof EvtaTecHistory)) {
            return false;
        }
        EvtaTecHistory evtaTecHistory = (EvtaTecHistory) oldItem;
        long oldRowId = evtaTecHistory.rowId;
        EvtaTecHistory evtaTecHistory2 = (EvtaTecHistory) newItem;
        // generationTime and ticket use Intrinsics.areEqual, which counts two nulls as equal,
        // while rowId and ticketBackgroundColor use ==. For example, the same rowId with a new
        // ticket gives true from areItemsTheSame but false here.
        if (oldRowId != evtaTecHistory2.rowId || !Intrinsics.areEqual(evtaTecHistory.generationTime, evtaTecHistory2.generationTime) || !Intrinsics.areEqual(evtaTecHistory.ticket, evtaTecHistory2.ticket) || evtaTecHistory.ticketBackgroundColor != evtaTecHistory2.ticketBackgroundColor) {
            return false;
        }
        return true;
    }
}
