/*
 * Record of one set of generated numbers with their time, the min and max of the range they came
 * from and a background colour; sequenceId and pinned sit outside equality, so records that differ
 * only there compare equal.
 */
package app.history4;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NumberHistory {
    /**
     * Neither sequenceId nor pinned is set by the constructor; they start at 0 and false.
     */
    public long sequenceId;
    public ArrayList<Long> generatedNumbers;
    public Date generationTime;
    public long rangeMinValue;
    public long rangeMaxValue;
    public boolean pinned;
    public int backgroundColor;

    public NumberHistory(
            ArrayList<Long> generatedNumbers,
            Date generationTime,
            long rangeMinValue,
            long rangeMaxValue,
            int backgroundColor
    ) {
        Intrinsics.checkNotNullParameter(generationTime, "generationTime");
        this.generatedNumbers = generatedNumbers;
        this.generationTime = generationTime;
        this.rangeMinValue = rangeMinValue;
        this.rangeMaxValue = rangeMaxValue;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NumberHistory)) return false;

        NumberHistory that = (NumberHistory) other;

        // generatedNumbers is compared element by element through List equals, so order matters.
        if (!Intrinsics.areEqual(this.generatedNumbers, that.generatedNumbers)) return false;
        if (!Intrinsics.areEqual(this.generationTime, that.generationTime)) return false;
        if (this.rangeMinValue != that.rangeMinValue) return false;
        if (this.rangeMaxValue != that.rangeMaxValue) return false;
        if (this.backgroundColor != that.backgroundColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // generatedNumbers must be non-null here, though the constructor does not check it.
        int result = generatedNumbers.hashCode();
        result = 31 * result + generationTime.hashCode();
        // Folds a long into an int the way Long.hashCode does, XOR of the high and low halves:
        // 4294967296 (2^32) gives 1, and -1 gives 0.
        result = 31 * result + (int)(rangeMinValue ^ (rangeMinValue >>> 32));
        result = 31 * result + (int)(rangeMaxValue ^ (rangeMaxValue >>> 32));
        result = 31 * result + backgroundColor;
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("NumberHistory(generatedNumbers=").append(generatedNumbers)
                .append(", generationTime=").append(generationTime)
                .append(", rangeMinValue=").append(rangeMinValue)
                .append(", rangeMaxValue=").append(rangeMaxValue)
                .append(", backgroundColor=").append(backgroundColor).append(')').toString();
    }
}
