/*
 * Holds a timestamp, a question string, a prediction string and a color int as one record, with
 * value equality over exactly those four constructor fields. The constructor rejects a null for
 * each of the three object fields, so equals and hashCode can use them without further null
 * checks. rowId is assigned separately after construction and is not part of equals, hashCode or
 * toString.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class BridaRexHistory {
    public Date generationTime;
    public String question;
    public String prediction;
    public int backgroundColor;

    /**
     * Starts at 0 and is only assigned from outside the constructor; two records that differ only
     * in rowId compare equal.
     */
    public long rowId;

    public BridaRexHistory(Date generationTime, String question, String prediction, int backgroundColor) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(question, "question");
        Intrinsics.checkNotNull(prediction, "prediction");

        this.generationTime = generationTime;
        this.question = question;
        this.prediction = prediction;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BridaRexHistory)) return false;

        final BridaRexHistory castOther = (BridaRexHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.question, castOther.question)) return false;
        if (!Intrinsics.areEqual(this.prediction, castOther.prediction)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, giving ((t*31 + q)*31 + p)*31
        // + color; int overflow wraps silently.
        int result = this.generationTime.hashCode() * 31;
        result = ((result + this.question.hashCode()) * 31);
        return ((result + this.prediction.hashCode()) * 31) + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("BridaRexHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", question=");
        b.append(this.question);
        b.append(", prediction=");
        b.append(this.prediction);
        b.append(", backgroundColor=");
        return b.append(this.backgroundColor).append(')').toString();
    }

}
