package app.history4;

import java.util.Date;

import android.support.v4.media.a_2;
import hashing.HashHelper;
import text.HistoryStrings;
import util.Checks;

/**
 * lastUsed is outside equals and hashCode, so updating it keeps the entry's place in a hash set or
 * map. time is compared as text.
 */
public final class TimeHistory {
    public Date generationTime;
    public String time;
    public long lastUsed;
    public int backgroundColor;

    public TimeHistory(Date generationTime, String time, int backgroundColor) {
        Checks.checkParameterNotNull(generationTime, "generationTime");
        Checks.checkParameterNotNull(time, "time");
        this.generationTime = generationTime;
        this.time = time;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeHistory)) return false;

        TimeHistory that = (TimeHistory) other;

        if (!Checks.areEqual(this.generationTime, that.generationTime)) return false;
        if (!Checks.areEqual(this.time, that.time)) return false;
        if (this.backgroundColor != that.backgroundColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = generationTime.hashCode() * 31;
        // backgroundColor is added after combineHash without a multiply, as in PasswordHistory.
        return HashHelper.combineHash(time, result, 31) + backgroundColor;
    }

    @Override
    public String toString() {
        return HistoryStrings.appendAndBuild(a_2.a("TimeHistory(generationTime=").append(generationTime)
                .append(", time=").append(time)
                .append(", backgroundColor="), backgroundColor, ')');
    }
}
