/*
 * Compares ImageHistory entries for a list diff, using rowId for identity and five fields for
 * contents.
 */
package app.diff;

import app.history4.ImageHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

public final class ListDiffCallback extends BaseDiffCallback {

    public ListDiffCallback(ArrayList oldList, ArrayList newList) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Unchecked casts: an element that is not an ImageHistory throws ClassCastException, and a
        // null passes the cast and is then rejected by checkNotNullParameter. Both lists must
        // therefore hold only non-null ImageHistory entries.
        ImageHistory imageHistory = (ImageHistory) oldItem;
        ImageHistory imageHistory2 = (ImageHistory) newItem;
        Intrinsics.checkNotNullParameter(imageHistory, "oldItem");
        Intrinsics.checkNotNullParameter(imageHistory2, "newItem");
        // Items match on rowId alone.
        return imageHistory.rowId == imageHistory2.rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ImageHistory imageHistory = (ImageHistory) oldItem;
        ImageHistory imageHistory2 = (ImageHistory) newItem;
        Intrinsics.checkNotNullParameter(imageHistory, "oldItem");
        Intrinsics.checkNotNullParameter(imageHistory2, "newItem");
        // flagged and loadedFrom are compared with ==, and generationTime and imageUrl with
        // Intrinsics.areEqual. All five must agree.
        if (imageHistory.rowId != imageHistory2.rowId || imageHistory.flagged != imageHistory2.flagged || !Intrinsics.areEqual(imageHistory.generationTime, imageHistory2.generationTime) || imageHistory.loadedFrom != imageHistory2.loadedFrom || !Intrinsics.areEqual(imageHistory.imageUrl, imageHistory2.imageUrl)) {
            // Reached when any of the five fields differs. For example, the same rowId and
            // imageUrl with flagged switched is the same item with new contents.
            return false;
        }
        return true;
    }
}
