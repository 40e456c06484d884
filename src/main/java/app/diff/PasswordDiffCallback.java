package app.diff;

import app.history4.PasswordHistory;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

/**
 * Diff callback for PasswordHistory lists. Items of any other type never match.
 */
public final class PasswordDiffCallback extends BaseDiffCallback<Object> {

    /**
     * Lists of PasswordHistory.
     * The adapter passes a fixed kind; this callback serves PasswordHistory rows only, so kind is not read.
     */
    public PasswordDiffCallback(ArrayList<Object> oldList, ArrayList<Object> newList, int kind) {
        super(oldList, newList);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items are identified by lastUsed only, as in the sibling callbacks.
        return (oldItem instanceof PasswordHistory) && (newItem instanceof PasswordHistory) && ((PasswordHistory) oldItem).lastUsed == ((PasswordHistory) newItem).lastUsed;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        if (!(oldItem instanceof PasswordHistory) || !(newItem instanceof PasswordHistory)) {
            return false;
        }
        PasswordHistory a = (PasswordHistory) oldItem;
        PasswordHistory b = (PasswordHistory) newItem;
        // Every stored field must agree.
        return !(a.lastUsed != b.lastUsed || !Intrinsics.areEqual(a.generationTime, b.generationTime) || !Intrinsics.areEqual(a.password, b.password) || a.backgroundColor != b.backgroundColor);
    }
}
