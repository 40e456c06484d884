package app.history4;

import android.net.Uri;
import checks.Checks;
import hashing.HashHelper;
import java.util.Date;

/**
 * contactName, contactNumber and avatar are final, but generationTime and rowId can be reassigned.
 * Only rowId is left out of equals and hashCode.
 */
public final class ContactHistory {
    public Date generationTime;
    public final String contactName;
    public final String contactNumber;
    public final Uri avatar;

    public long rowId;

    /**
     * avatar may be null; the other three arguments must not be.
     */
    public ContactHistory(Date generationTime, String contactName, String contactNumber, Uri avatar) {
        Checks.requireNotNull(generationTime, "generationTime");
        Checks.requireNotNull(contactName, "contactName");
        Checks.requireNotNull(contactNumber, "contactNumber");

        this.generationTime = generationTime;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.avatar = avatar;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactHistory)) return false;

        final ContactHistory castOther = (ContactHistory) other;
        if (!Checks.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Checks.areEqual(this.contactName, castOther.contactName)) return false;
        if (!Checks.areEqual(this.contactNumber, castOther.contactNumber)) return false;
        return Checks.areEqual(this.avatar, castOther.avatar);
    }

    @Override public int hashCode() {
        // Reassigning generationTime changes this hash, so do it only while the object is outside
        // hash-based collections.
        int result = this.generationTime.hashCode() * 31;
        result = HashHelper.combine(this.contactName, result, 31);
        result = HashHelper.combine(this.contactNumber, result, 31);
        // A null avatar contributes 0 rather than being dereferenced.
        return result + (this.avatar == null ? 0 : this.avatar.hashCode());
    }

    @Override public String toString() {
        final StringBuilder b = android.support.v4.media.a_2.a("ContactHistory(generationTime=");
        b.append(this.generationTime);
        b.append(", contactName=");
        b.append(this.contactName);
        b.append(", contactNumber=");
        b.append(this.contactNumber);
        b.append(", avatar=").append(this.avatar);
        b.append(')');
        return b.toString();
    }

}
