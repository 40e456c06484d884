package app.history4;

import java.util.Date;

import android.support.v4.media.a_2;
import hashing.HashHelper;
import util.Checks;

/**
 * recordId is left out of equals and hashCode, so entries with different recordIds but the same
 * content compare equal.
 */
public final class RiverHistory {
    public long recordId;
    public int backgroundColor;
    public String riverTitle;
    public String riverDescription;
    public Date generationTime;

    public RiverHistory(int backgroundColor, String riverTitle, String riverDescription, Date generationTime) {
        Checks.checkParameterNotNull(riverTitle, "riverTitle");
        Checks.checkParameterNotNull(riverDescription, "riverDescription");
        Checks.checkParameterNotNull(generationTime,"generationTime");
        this.backgroundColor = backgroundColor;
        this.riverTitle = riverTitle;
        this.riverDescription = riverDescription;
        this.generationTime = generationTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RiverHistory)) return false;

        RiverHistory that = (RiverHistory) other;

        // The int color is compared first, so entries with different colors return false before
        // any object field is compared.
        if (this.backgroundColor != that.backgroundColor) return false;
        if (!Checks.areEqual(this.riverTitle, that.riverTitle)) return false;
        if (!Checks.areEqual(this.riverDescription, that.riverDescription)) return false;
        if (!Checks.areEqual(this.generationTime, that.generationTime)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = backgroundColor * 31;
        result = HashHelper.combineHash(riverTitle, result, 31);
        result = HashHelper.combineHash(riverDescription, result, 31);
        // generationTime is added after the two strings rather than first as in equals. This
        // ordering only changes the hash value; equal entries still hash alike.
        return generationTime.hashCode() + result;
    }

    @Override
    public String toString() {
        return a_2.a("RiverHistory(backgroundColor=").append(backgroundColor)
                .append(", riverTitle=").append(riverTitle)
                .append(", riverDescription=").append(riverDescription)
                .append(", generationTime=").append(generationTime)
                .append(')').toString();
    }
}
