/*
 * Holds one list item's text and its int index, with value equality over both, and offers copy to
 * build a new entry that keeps chosen fields from an existing one. Entries are compared by content
 * and index together, so the same text at another index counts as a different entry.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ListEntry {
    public String entryContent;
    public int index;

    // Bit 1 of keepMask keeps the original's content, bit 2 keeps its index.
    public static ListEntry copy(ListEntry original, String entryContent, int index, int keepMask) {
        String content;
        if ((keepMask & 1) != 0) {
            content = original.entryContent;
        } else {
            content = entryContent;
        }
        // Example: keepMask 2, with original ("x", 4) and arguments ("y", 7), gives content "y"
        // and index 4; mask 3 keeps both fields and ignores the arguments.
        int newIndex = (keepMask & 2) != 0 ? original.index : index;
        Objects.requireNonNull(original);
        // When bit 1 is clear, a null entryContent argument fails here before any entry is built.
        Intrinsics.checkNotNull(content, "entryContent");
        return new ListEntry(content, newIndex);
    }

    public ListEntry(String entryContent, int index) {
        Intrinsics.checkNotNull(entryContent, "entryContent");

        this.entryContent = entryContent;
        this.index = index;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListEntry)) return false;

        final ListEntry castOther = (ListEntry) other;
        if (!Intrinsics.areEqual(this.entryContent, castOther.entryContent)) return false;
        return this.index == castOther.index;
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.entryContent.hashCode();
        // For example, content "a" (hash 97) at index 2 hashes to 31*97 + 2 = 3009.
        result = 31 * result + this.index;
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("ListEntry(entryContent=");
        b.append(this.entryContent);
        b.append(", index=");
        return b.append(this.index).append(')').toString();
    }

}
