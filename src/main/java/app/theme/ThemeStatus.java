/*
 * Three theme states; each code equals its ordinal, which ThemeStore relies on when indexing
 * values().
 */
package app.theme;

public enum ThemeStatus {

    INSTALLED(0),

    OPENED(1),

    LOCKED(2);

    private final int statusValue;

    ThemeStatus(int statusValue) {
        this.statusValue = statusValue;
    }

    public final int getStatusValue() {
        return statusValue;
    }
}
