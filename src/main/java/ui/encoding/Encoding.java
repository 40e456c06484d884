/*
 * Value type wrapping a non-null name; two instances are equal exactly when their names are equal.
 */
package ui.encoding;

import java.util.Objects;

/**
 * Encoding
 */
public final class Encoding {
    public final String name;

    public Encoding(String encoding) {
        // A null name throws NullPointerException here, so equals and hashCode can read name
        // without checks.
        Objects.requireNonNull(encoding, "name is null");
        this.name = encoding;
    }

    @Override
    public boolean equals(Object eq) {
        if (this == eq) return true;
        if (!(eq instanceof Encoding)) return false;
        Encoding encEq = (Encoding) eq;
        return this.name.equals(encEq.name);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal names on equal hashes.
        int h = 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + this.name + '\"'
                + "}";
    }
}
