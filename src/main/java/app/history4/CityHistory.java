/*
 * Stores a city title, a city description, a color int and a timestamp as one record, with value
 * equality over those four fields. The constructor takes the color first and the timestamp last,
 * and equals, hashCode and toString follow that same order. All three object fields are
 * null-checked up front, which lets hashCode call them directly.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class CityHistory {
    public Date generationTime;
    public String cityTitle;
    public String cityDescription;
    public int backgroundColor;

    /**
     * Not set by the constructor, and left out of equality, hashing and the text form.
     */
    public long rowId;

    public CityHistory(int backgroundColor, String cityTitle, String cityDescription, Date generationTime) {
        Intrinsics.checkNotNull(cityTitle, "cityTitle");
        Intrinsics.checkNotNull(cityDescription, "cityDescription");
        Intrinsics.checkNotNull(generationTime, "generationTime");

        this.backgroundColor = backgroundColor;
        this.cityTitle = cityTitle;
        this.cityDescription = cityDescription;
        this.generationTime = generationTime;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CityHistory)) return false;

        final CityHistory castOther = (CityHistory) other;
        if (this.backgroundColor != castOther.backgroundColor) return false;
        if (!Intrinsics.areEqual(this.cityTitle, castOther.cityTitle)) return false;
        if (!Intrinsics.areEqual(this.cityDescription, castOther.cityDescription)) return false;
        return Intrinsics.areEqual(this.generationTime, castOther.generationTime);
    }

    @Override public int hashCode() {
        // The timestamp hash is added last without a final multiply: ((color*31 + title)*31 +
        // description)*31 + time. With color 1 and title, description and time hashes of 0, the
        // result is 29791.
        int result = this.backgroundColor * 31;
        result = ((result + this.cityTitle.hashCode()) * 31);
        result = ((result + this.cityDescription.hashCode()) * 31);
        return this.generationTime.hashCode() + result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("CityHistory(backgroundColor=");
        b.append(this.backgroundColor);
        b.append(", cityTitle=");
        b.append(this.cityTitle);
        b.append(", cityDescription=");
        b.append(this.cityDescription);
        b.append(", generationTime=").append(this.generationTime);
        b.append(')');
        return b.toString();
    }

}
