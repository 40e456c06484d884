/*
 * Stores a titled set of roulette items with a timestamp, a user-made flag and a color int, and
 * compares records by those five constructor fields. Only rouletteItems may be null: the
 * constructor does not check it, equals compares it null-safely and hashCode counts null as 0.
 * flagged and rowId are extra mutable state that equality ignores.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Date;
import app.roulette.RouletteItem;

public final class CustomRoulette {
    public Date generationTime;
    public ArrayList<RouletteItem> rouletteItems;
    public String title;
    public boolean createdByUser;
    public int backgroundColor;
    /**
     * Defaults to false; not part of equals, hashCode or toString.
     */
    public boolean flagged;

    public long rowId;

    public CustomRoulette(Date generationTime, ArrayList<RouletteItem> rouletteItems, String title, boolean createdByUser, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(title, "title");

        this.generationTime = generationTime;
        this.rouletteItems = rouletteItems;
        this.title = title;
        this.createdByUser = createdByUser;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CustomRoulette)) return false;

        final CustomRoulette castOther = (CustomRoulette) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.rouletteItems, castOther.rouletteItems)) return false;
        if (!Intrinsics.areEqual(this.title, castOther.title)) return false;
        if (this.createdByUser != castOther.createdByUser) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        result = ((this.rouletteItems == null ? 0 : this.rouletteItems.hashCode()) + result) * 31;
        result = ((result + this.title.hashCode()) * 31);
        // The boolean becomes 1 or 0 before one more multiply by 31, so the flag alone shifts the
        // hash by 31, while the color is added directly.
        return (result + (this.createdByUser ? 1 : 0)) * 31 + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("CustomRoulette(generationTime=");
        b.append(this.generationTime);
        // The label printed here is itemList, not the field name rouletteItems, so anything that
        // parses this text must look for that label.
        b.append(", itemList=").append(this.rouletteItems);
        b.append(", title=");
        b.append(this.title);
        b.append(", createdByUser=").append(this.createdByUser);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
