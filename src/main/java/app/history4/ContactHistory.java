/*
 * Holds a timestamp, a contact name, a number and an optional avatar Uri, with value equality over
 * all four. Name, number and avatar are final, so only the timestamp and rowId can change after
 * construction. The avatar is the only field not null-checked, which is why hashCode maps a
 * missing avatar to 0.
 */
package app.history4;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;

public final class ContactHistory {
    public Date generationTime;
    public final String contactName;
    public final String contactNumber;
    public final Uri avatar;

    /**
     * Mutable and outside equality, unlike the final contact fields.
     */
    public long rowId;

    public ContactHistory(Date generationTime, String contactName, String contactNumber, Uri avatar) {
        Intrinsics.checkNotNull(generationTime, "generationTime");
        Intrinsics.checkNotNull(contactName, "contactName");
        Intrinsics.checkNotNull(contactNumber, "contactNumber");

        this.generationTime = generationTime;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.avatar = avatar;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ContactHistory)) return false;

        final ContactHistory castOther = (ContactHistory) other;
        if (!Intrinsics.areEqual(this.generationTime, castOther.generationTime)) return false;
        if (!Intrinsics.areEqual(this.contactName, castOther.contactName)) return false;
        if (!Intrinsics.areEqual(this.contactNumber, castOther.contactNumber)) return false;
        // A null-safe comparison, so two records that both have no avatar still compare equal.
        return Intrinsics.areEqual(this.avatar, castOther.avatar);
    }

    @Override public int hashCode() {
        int result = this.generationTime.hashCode() * 31;
        result = ((result + this.contactName.hashCode()) * 31);
        result = ((result + this.contactNumber.hashCode()) * 31);
        // The last field is added without a further multiply, so with no avatar the hash is ((t*31
        // + name)*31 + number)*31.
        return result + (this.avatar == null ? 0 : this.avatar.hashCode());
    }

    @Override public String toString() {
        final StringBuilder b = new StringBuilder("ContactHistory(generationTime=");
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
