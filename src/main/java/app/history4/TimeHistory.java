/*
 * Record of one generated time string with its creation time and a background colour, compared and
 * hashed on those three; lastUsed is left out of equals, hashCode and toString and starts at 0.
 */
package app.history4;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TimeHistory {
    public Date generationTime;
    public String time;
    public long lastUsed;
    public int backgroundColor;

    public TimeHistory(Date generationTime, String time, int backgroundColor) {
        Intrinsics.checkNotNullParameter(generationTime, "generationTime");
        // Both references are checked here, so hashCode can use them without a null guard.
        Intrinsics.checkNotNullParameter(time, "time");
        this.generationTime = generationTime;
        this.time = time;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeHistory)) return false;

        TimeHistory that = (TimeHistory) other;

        if (!Intrinsics.areEqual(this.generationTime, that.generationTime)) return false;
        // The time string is compared by content, not by identity.
        if (!Intrinsics.areEqual(this.time, that.time)) return false;
        if (this.backgroundColor != that.backgroundColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = generationTime.hashCode() * 31;
        // Same fold as PasswordHistory: (generationTime*31 + time)*31 + backgroundColor over the
        // parts' hashes.
        return ((result + time.hashCode()) * 31) + backgroundColor;
    }

    @Override
    public String toString() {
        return new StringBuilder("TimeHistory(generationTime=").append(generationTime)
                .append(", time=").append(time)
                .append(", backgroundColor=").append(backgroundColor).append(')').toString();
    }
}
