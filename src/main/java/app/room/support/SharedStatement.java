package app.room.support;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 *  A helper class that is used when you have a method that you want a {@link SupportSQLiteStatement} for
 *  the provided SQL query, but with the option of caching that statement, without any other management
 *  of that statement's lifecycle.
 */
public abstract class SharedStatement {
    public final RoomDatabase database;
    public volatile SupportSQLiteStatement statement;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    /**
     * Constructs SharedStatement
     *
     * @param database The database to use when creating and compiling the statement.
     */
    public SharedStatement(final RoomDatabase database) {
        this.database = database;
    }

    /**
     * Gets the a SupportSQLiteStatement for the SQL query (defined in the createQuery method).
     *
     * @return SupportSQLiteStatement compiled from the query in createQuery
     */
    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        // Only the caller that flips inUse from false to true gets the cached statement. A
        // concurrent caller gets a fresh, uncached one, so the cached instance never has two
        // holders at once.
        if (inUse.compareAndSet(false, true)) {
            if (statement == null) {
                // Built lazily on the first uncontended acquire and kept for later ones.
                statement = createStatement();
            }
            return statement;
        } else {
            return createStatement();
        }
    }

    /**
     * Always compiles a new statement from createQuery(); acquire decides whether it is cached.
     */
    public final SupportSQLiteStatement createStatement() {
        String query = createQuery();
        database.assertNotMainThread();
        database.assertNotSuspendingTransaction();
        return database.getOpenHelper().getWritableDatabase().compileStatement(query);
    }

    /**
     * If a statement compiled by {@link #acquire()} has been used, return it to this shared class
     * to clean it up and allow it to be reused in the future.
     * <p>
     * Be very, very careful with this method, and do not use it with a statement that you happen to
     * have compiled, but never gotten from {@link #acquire()}. Doing this erroneously can allow a
     * pair of concurrent acquisitions of a statement to be used across multiple threads.
     *
     * @param statement a statement that was compiled by this object (via {@link #acquire()}) that should
     *                  now be cleaned up and reset for future use.
     */
    public void release(SupportSQLiteStatement statement) {
        // Reference comparison: only the cached instance clears inUse, and extra statements from
        // the contended branch leave the flag alone.
        if (statement == this.statement) {
            inUse.set(false);
        }
    }

    /**
     * @return a SQL string that represents the statement you are trying to get a shared instance of.
     */
    public abstract String createQuery();
}
