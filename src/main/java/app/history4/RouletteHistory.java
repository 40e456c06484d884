/*
 * Record of one roulette result: its time, the item list, the selection value, a title and a
 * background colour, all of which take part in equals and hashCode; sortKey and favorite start at
 * 0 and false and are left out, so records differing only there compare equal.
 */
package app.history4;

import java.util.ArrayList;
import java.util.Date;

import app.roulette.RouletteItem;
import kotlin.jvm.internal.Intrinsics;

public final class RouletteHistory {
    public long sortKey;
    public Date generationTime;
    public ArrayList<RouletteItem> itemList;
    public int selection;
    public String rouletteTitle;
    public int backgroundColor;
    public boolean favorite;

    public RouletteHistory(Date generationTime, ArrayList<RouletteItem> itemList, int selection, String rouletteTitle, int backgroundColor) {
        Intrinsics.checkNotNullParameter(generationTime, "generationTime");
        // itemList is not checked like the other two references, yet hashCode calls
        // itemList.hashCode() and so needs it non-null.
        Intrinsics.checkNotNullParameter(rouletteTitle, "rouletteTitle");
        this.generationTime = generationTime;
        this.itemList = itemList;
        this.selection = selection;
        this.rouletteTitle = rouletteTitle;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouletteHistory)) return false;

        RouletteHistory that = (RouletteHistory) other;

        if (!Intrinsics.areEqual(this.generationTime, that.generationTime)) return false;
        // Compares the lists element by element in order, which relies on RouletteItem's own
        // equals.
        if (!Intrinsics.areEqual(this.itemList, that.itemList)) return false;
        if (this.selection != that.selection) return false;
        if (!Intrinsics.areEqual(this.rouletteTitle, that.rouletteTitle)) return false;
        if (this.backgroundColor != that.backgroundColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = generationTime.hashCode();
        result = 31 * result + itemList.hashCode();
        result = 31 * result + selection;
        // Multiplies by 31 before adding backgroundColor, keeping the same fold as the other
        // records: (((time*31 + items)*31 + selection)*31 + title)*31 + backgroundColor.
        result = ((31 * result + rouletteTitle.hashCode()) * 31);
        return result + backgroundColor;
    }

    @Override
    public String toString() {
        return new StringBuilder("RouletteHistory(generationTime=").append(generationTime)
                .append(", itemList=").append(itemList)
                .append(", selection=").append(selection)
                .append(", rouletteTitle=").append(rouletteTitle)
                .append(", backgroundColor=").append(backgroundColor).append(')').toString();
    }
}
