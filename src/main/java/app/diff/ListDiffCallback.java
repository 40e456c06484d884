package app.diff;

import app.history4.ImageHistory;
import app.util.Checks;
import java.util.ArrayList;

/**
 * Diff callback for ImageHistory lists. Both lists must hold only ImageHistory, because the casts
 * are unchecked.
 */
public final class ListDiffCallback extends BaseDiffCallback {

    public ListDiffCallback(ArrayList oldList, ArrayList newList) {
        super(oldList, newList);
        Checks.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ImageHistory imageHistory = (ImageHistory) oldItem;
        ImageHistory imageHistory2 = (ImageHistory) newItem;
        Checks.checkNotNullParameter(imageHistory, "oldItem");
        Checks.checkNotNullParameter(imageHistory2, "newItem");
        // Contents match on rowId alone.
        return imageHistory.rowId == imageHistory2.rowId;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ImageHistory imageHistory = (ImageHistory) oldItem;
        ImageHistory imageHistory2 = (ImageHistory) newItem;
        Checks.checkNotNullParameter(imageHistory, "oldItem");
        Checks.checkNotNullParameter(imageHistory2, "newItem");
        // flagged and loadedFrom are compared with ==, and generationTime and imageUrl with
        // Checks.areEqual. All five must agree.
        if (imageHistory.rowId != imageHistory2.rowId || imageHistory.flagged != imageHistory2.flagged || !Checks.areEqual(imageHistory.generationTime, imageHistory2.generationTime) || imageHistory.loadedFrom != imageHistory2.loadedFrom || !Checks.areEqual(imageHistory.imageUrl, imageHistory2.imageUrl)) {
            return false;
        }
        return true;
    }
}
