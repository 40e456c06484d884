/*
 * Records an image URL string, an int loadedFrom and a timestamp, with value equality over those
 * three. flagged and rowId are set after construction and take no part in equals, hashCode or
 * toString.
 */
package app.history4;

import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class ImageHistory {
    public String imageUrl;
    public int loadedFrom;
    public Date generationTime;
    public boolean flagged;

    /**
     * Default 0 until set from outside.
     */
    public long rowId;

    public ImageHistory(String imageUrl, int loadedFrom, Date generationTime) {
        Intrinsics.checkNotNull(imageUrl, "imageUrl");
        Intrinsics.checkNotNull(generationTime, "generationTime");
        this.imageUrl = imageUrl;
        this.loadedFrom = loadedFrom;
        this.generationTime = generationTime;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageHistory)) return false;

        final ImageHistory castOther = (ImageHistory) other;
        // The URL strings must match exactly, character for character; no URL normalisation is
        // done.
        if (!Intrinsics.areEqual(this.imageUrl, castOther.imageUrl)) return false;
        if (this.loadedFrom != castOther.loadedFrom) return false;
        return Intrinsics.areEqual(this.generationTime, castOther.generationTime);
    }

    @Override public int hashCode() {
        int result = 0;
        result = 31 * result + this.imageUrl.hashCode();
        // loadedFrom enters as a raw int, between the URL hash and the timestamp hash.
        result = 31 * result + this.loadedFrom;
        result = 31 * result + this.generationTime.hashCode();
        return result;
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("ImageHistory(imageUrl=");
        b.append(this.imageUrl);
        b.append(", loadedFrom=").append(this.loadedFrom);
        b.append(", generationTime=").append(this.generationTime);
        b.append(')');
        return b.toString();
    }

}
