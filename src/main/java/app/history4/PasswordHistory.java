/*
 * Record of one generated password with its creation time and a background colour; lastUsed is
 * neither set by the constructor nor part of equals, hashCode or toString.
 */
package app.history4;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordHistory {
    public Date generationTime;
    public String password;
    public long lastUsed;
    public int backgroundColor;

    public PasswordHistory(Date generationTime, String password, int backgroundColor) {
        Intrinsics.checkNotNullParameter(generationTime, "generationTime");
        // Both references are checked non-null here, which lets hashCode call their hashCode
        // without a guard.
        Intrinsics.checkNotNullParameter(password, "password");
        this.generationTime = generationTime;
        this.password = password;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasswordHistory)) return false;

        PasswordHistory that = (PasswordHistory) other;

        if (!Intrinsics.areEqual(this.generationTime, that.generationTime)) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        if (this.backgroundColor != that.backgroundColor) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = generationTime.hashCode() * 31;
        // Expands to (generationTime*31 + password)*31 + backgroundColor over the parts' hashes,
        // the same fold as the other history records.
        return ((result + password.hashCode()) * 31) + backgroundColor;
    }

    @Override
    public String toString() {
        return new StringBuilder("PasswordHistory(generationTime=").append(generationTime)
                .append(", password=").append(password)
                .append(", backgroundColor=").append(backgroundColor).append(')').toString();
    }
}
