package app.diff;

import app.history4.ColorHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for ColorHistory lists. Items of any other type never match.
 */
public final class ColorDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of ColorHistory.
     * The adapter passes a fixed kind; this callback serves ColorHistory rows only, so kind is not read.
     */
    public ColorDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by rowId only, as in the sibling callbacks.
        return (oldItem instanceof ColorHistory) && (newItem instanceof ColorHistory) && ((ColorHistory) oldItem).rowId == ((ColorHistory) newItem).rowId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof ColorHistory) || !(newItem instanceof ColorHistory)) {
            return false;
        }
        ColorHistory a = (ColorHistory) oldItem;
        ColorHistory b = (ColorHistory) newItem;
        // Every stored field must agree.
        return !(a.rowId != b.rowId || a.color != b.color || !Intrinsics.areEqual(a.colorName, b.colorName) || a.textColor != b.textColor || !Intrinsics.areEqual(a.generationTime, b.generationTime) || a.flagged != b.flagged);
    }
}
