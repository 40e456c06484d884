package app.bridge;

/**
 * Room type converter for the generated-names column (a JSON array of strings). NameHistoryDao
 * does the Gson conversion inline, so this holder has no members of its own.
 */
public final class StringListConverter {
    /** The argument is not used; callers build it with 0. */
    public StringListConverter(int unused) {
    }
}
