package app.history4;

import checks.Checks;
import hashing.HashHelper;
import java.util.Date;
import text.StringBuilders;

/**
 * question and prediction are both part of equality, so the same question with a different
 * prediction is a separate record. rowId is excluded from all three methods.
 */
public final class BridaRexHistory {
    public Date generationTime;
    public String question;
    public String prediction;
    public int backgroundColor;

    public long rowId;

    public BridaRexHistory(Date generationTime, String question, String prediction, int backgroundColor) {
        Checks.requireNotNull(generationTime, "generationTime");
        Checks.requireNotNull(question, "question");
        Checks.requireNotNull(prediction, "prediction");

        this.generationTime = generationTime;
        this.question = question;
        this.prediction = prediction;
        this.backgroundColor = backgroundColor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BridaRexHistory)) return false;

        final BridaRexHistory castOther = (BridaRexHistory) other;
        if (!Checks.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Checks.areEqual(this.question, castOther.question)) return false;
        if (!Checks.areEqual(this.prediction, castOther.prediction)) return false;
        return this.backgroundColor == castOther.backgroundColor;
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        result = HashHelper.combine(this.question, result, 31);
        // backgroundColor is added last without scaling by 31. Every field here is mutable, so
        // change none while the object is a hash key.
        return HashHelper.combine(this.prediction, result, 31) + this.backgroundColor;
    }

    @Override public String toString() {
        final StringBuilder b = android.support.v4.media.a_2.a("BridaRexHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", question=");
        b.append(this.question);
        b.append(", prediction=");
        b.append(this.prediction);
        b.append(", backgroundColor=");
        return StringBuilders.finish(b, this.backgroundColor, ')');
    }

}
