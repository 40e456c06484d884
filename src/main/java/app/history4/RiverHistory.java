/*
 * Record of one generated river title and description with a background colour and creation time;
 * equality and hash run over those four fields and leave recordId out, so records differing only
 * in recordId compare equal.
 */
package app.history4;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RiverHistory {
    /**
     * Not assigned by the constructor, so it starts at 0.
     */
    public long recordId;
    public int backgroundColor;
    public String riverTitle;
    public String riverDescription;
    public Date generationTime;

    public RiverHistory(int backgroundColor, String riverTitle, String riverDescription, Date generationTime) {
        Intrinsics.checkNotNullParameter(riverTitle, "riverTitle");
        Intrinsics.checkNotNullParameter(riverDescription, "riverDescription");
        // All three references are rejected when null, so hashCode can call them unguarded.
        Intrinsics.checkNotNullParameter(generationTime,"generationTime");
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

        if (this.backgroundColor != that.backgroundColor) return false;
        if (!Intrinsics.areEqual(this.riverTitle, that.riverTitle)) return false;
        if (!Intrinsics.areEqual(this.riverDescription, that.riverDescription)) return false;
        if (!Intrinsics.areEqual(this.generationTime, that.generationTime)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from backgroundColor, unlike the other records: ((bg*31 + title)*31 +
        // description)*31 + time; with bg 1, title "a" (97) and description "b" (98) this is
        // 126046 plus the Date hash.
        int result = backgroundColor * 31;
        result = ((result + riverTitle.hashCode()) * 31);
        result = ((result + riverDescription.hashCode()) * 31);
        return generationTime.hashCode() + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RiverHistory(backgroundColor=").append(backgroundColor)
                .append(", riverTitle=").append(riverTitle)
                .append(", riverDescription=").append(riverDescription)
                .append(", generationTime=").append(generationTime)
                .append(')').toString();
    }
}
