/*
 * Keeps a titled list of entries together with a timestamp, a color int and a flag for whether a
 * user made it, with value equality over those five constructor fields. Equality of itemList is
 * element-wise through ListEntry.equals, so two lists match only when they hold the same content
 * and indexes in the same order. flagged and rowId are set after construction and do not affect
 * equals or hashCode.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;

public final class CustomList {
    public Date generationTime;
    public ArrayList<ListEntry> itemList;
    public String listTitle;
    public int backgroundColor;
    public boolean createdByUser;
    /**
     * Defaults to false and is left out of equals, hashCode and toString.
     */
    public boolean flagged;

    public long rowId;

    public CustomList(Date generationTime, ArrayList<ListEntry> itemList, String listTitle, int backgroundColor, boolean createdByUser) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(itemList, "itemList");
        Intrinsics.checkNotNull(listTitle, "listTitle");

        this.generationTime = generationTime;
        this.itemList = itemList;
        this.listTitle = listTitle;
        this.backgroundColor = backgroundColor;
        this.createdByUser = createdByUser;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomList)) return false;

        final CustomList castOther = (CustomList) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.itemList, castOther.itemList)) return false;
        if (!Intrinsics.areEqual(this.listTitle, castOther.listTitle)) return false;
        if (this.backgroundColor != castOther.backgroundColor) return false;
        return this.createdByUser == castOther.createdByUser;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        result = (this.itemList.hashCode() + result) * 31;
        result = (((result + this.listTitle.hashCode()) * 31) + this.backgroundColor) * 31;
        // The boolean enters as 1 or 0, so two lists that differ only in createdByUser have hashes
        // exactly one apart.
        return result + (this.createdByUser ? 1 : 0);
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("CustomList(generationTime=");
        b.append(this.generationTime);
        b.append(", itemList=").append(this.itemList);
        b.append(", listTitle=");
        b.append(this.listTitle);
        b.append(", backgroundColor=").append(this.backgroundColor);
        b.append(", createdByUser=").append(this.createdByUser);
        b.append(')');
        return b.toString();
    }

}
