/*
 * Stores a color int, the jalriRex string and a timestamp, with value equality over those three in
 * constructor order. Both object fields are null-checked, so hashCode can call them directly.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class JalriRexHistory {
    public int backgroundColor;
    public String jalriRex;
    public Date generationTime;

    /**
     * Default 0 until assigned from outside; excluded from equality.
     */
    public long rowId;

    public JalriRexHistory(int backgroundColor, String jalriRex, Date generationTime) {
        Intrinsics.checkNotNull(jalriRex, "jalriRex");
        Intrinsics.checkNotNull(generationTime, "generationTime");

        this.backgroundColor = backgroundColor;
        this.jalriRex = jalriRex;
        this.generationTime = generationTime;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JalriRexHistory)) return false;

        final JalriRexHistory castOther = (JalriRexHistory) other;
        if (this.backgroundColor != castOther.backgroundColor) return false;
        if (!Intrinsics.areEqual(this.jalriRex, castOther.jalriRex)) return false;
        return Intrinsics.areEqual(this.generationTime, castOther.generationTime);
    }

    @Override public int hashCode() {
        // The timestamp hash is added last without a multiply: (color*31 + jalriRex)*31 + time.
        // Color 1 with zero hashes yields 961.
        int result = this.backgroundColor * 31;
        result = ((result + this.jalriRex.hashCode()) * 31);
        return this.generationTime.hashCode() + result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("JalriRexHistory(backgroundColor=");
        b.append(this.backgroundColor);
        b.append(", jalriRex=");
        b.append(this.jalriRex);
        b.append(", generationTime=").append(this.generationTime);
        b.append(')');
        return b.toString();
    }

}
