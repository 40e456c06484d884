/*
 * Records a titled list of entries, the selected positions in it, a timestamp and a color int,
 * with value equality over those five. itemList and selections are not null-checked, so equals
 * compares them null-safely and hashCode treats null as 0. The Integer selections are stored as
 * given, and nothing here ties them to valid positions in itemList. flagged and rowId stay outside
 * equality.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;

public final class ListHistory {
    public Date generationTime;
    public ArrayList<ListEntry> itemList;
    /**
     * Compared through List equals, so both the order and any duplicate values count.
     */
    public ArrayList<Integer> selections;
    public String listTitle;
    public int backgroundColor;
    public boolean flagged;

    public long rowId;

    public ListHistory(Date generationTime, ArrayList<ListEntry> itemList,
                       ArrayList<Integer> selections, String listTitle, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(listTitle, "listTitle");

        this.generationTime = generationTime;
        this.itemList = itemList;
        this.selections = selections;
        this.listTitle = listTitle;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListHistory)) return false;
        final ListHistory castOther = (ListHistory) other;

        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.itemList, castOther.itemList)) return false;
        if (!Intrinsics.areEqual(this.selections, castOther.selections)) return false;
        if (!Intrinsics.areEqual(this.listTitle, castOther.listTitle)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        // A null itemList contributes 0 while an empty one contributes 1, the hash of an empty
        // list, so the two stay distinct here as they do in equals.
        result = ((this.itemList == null ? 0 : this.itemList.hashCode()) + result) * 31;
        result = ((this.selections == null ? 0 : this.selections.hashCode()) + result) * 31;
        return ((result + this.listTitle.hashCode()) * 31) + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("ListHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", itemList=").append(this.itemList);
        b.append(", selections=").append(this.selections);
        b.append(", listTitle=");
        b.append(this.listTitle);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
