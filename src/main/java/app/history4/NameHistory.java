/*
 * Record of one batch of generated names with when it was made and a background colour; equality,
 * hash and text form use only those three fields.
 */
package app.history4;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NameHistory {
    public Date generationTime;
    public ArrayList<String> generatedNames;
    /**
     * timestamp and favorite are outside equals, hashCode and toString, so two records differing
     * only in them compare equal; both start at 0 and false.
     */
    public long timestamp;
    public int backgroundColor;
    public boolean favorite;

    public NameHistory(Date generationTime, ArrayList<String> generatedNames, int backgroundColor) {
        Intrinsics.checkNotNullParameter(generationTime, "generationTime");
        this.generationTime = generationTime;
        this.generatedNames = generatedNames;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NameHistory)) return false;

        NameHistory that = (NameHistory) other;

        if (!Intrinsics.areEqual(this.generationTime, that.generationTime)) return false;
        if (!Intrinsics.areEqual(this.generatedNames, that.generatedNames)) return false;
        if (this.backgroundColor != that.backgroundColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Date hashes and compares by its millisecond value; generatedNames has no null check in
        // the constructor but must be non-null here.
        int result = generationTime.hashCode();
        result = 31 * result + generatedNames.hashCode();
        result = 31 * result + backgroundColor;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("NameHistory(generationTime=").append(generationTime)
                .append(", generatedNames=").append(generatedNames)
                .append(", backgroundColor=").append(backgroundColor).append(')').toString();
    }
}
