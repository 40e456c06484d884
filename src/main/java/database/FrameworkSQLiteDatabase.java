/*
 * Adapts an Android SQLiteDatabase to the androidx SupportSQLiteDatabase interface. Transaction,
 * status and exec calls pass straight through, and compileStatement wraps each framework statement
 * in FrameworkSQLiteStatement. The query methods run the SQL through rawQueryWithFactory with a
 * cursor factory in which the SupportSQLiteQuery binds its own arguments into the SQLiteQuery
 * before the cursor is built. The class is abstract, so a subclass supplies any interface methods
 * not written here.
 */
package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Forwards every SupportSQLiteDatabase call to the one wrapped framework SQLiteDatabase and holds no other state.
 */
public abstract class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {

    /**
     * Passed as the selection arguments, so the framework binds nothing itself and bindTo in the
     * cursor factory is the only source of argument values.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        // Each call compiles a fresh framework statement, and the returned wrapper holds it.
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        // Starts the transaction in IMMEDIATE rather than EXCLUSIVE mode, so other connections can
        // still read when write-ahead logging is on.
        database.beginTransactionNonExclusive();
    }

    @Override
    public void endTransaction() {
        // Commits only if setTransactionSuccessful was called since the matching begin; otherwise the work is rolled
        // back.
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    public List<Pair<String, String>> getAttachedDbs() {
        // Each pair holds an attached database's name and file path; the main database is
        // included.
        return database.getAttachedDbs();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void close() {
        // The wrapped framework database is the only resource this object holds.
        database.close();
    }

    @Override
    public void execSQL(String sql) {
        database.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) {
        // bindArgs fill the ? placeholders in order; for example, "DELETE FROM t WHERE id = ?"
        // with {5} deletes the row whose id is 5.
        database.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery supportQuery) {
        // Copied into a final local so the anonymous cursor factory can capture it.
        final SupportSQLiteQuery supportQuery1 = supportQuery;
        return database
                .rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase mdb,
                                            SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
                        // bind the query's arguments before the cursor runs it
                        supportQuery1.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
                        return new SQLiteCursor(driver, editTable, sqliteQuery);
                    }
                }, supportQuery.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String query) {
        // Wraps the plain SQL in SimpleSQLiteQuery so it follows the same path as query(SupportSQLiteQuery).
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery supportQuery,
                    CancellationSignal signal) {
        final SupportSQLiteQuery supportQuery1 = supportQuery;
        // Same as query(SupportSQLiteQuery), but if the signal is cancelled, the query stops with
        // OperationCanceledException.
        return database
                .rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                            SQLiteCursorDriver masterQuery, String editTable,
                            SQLiteQuery sqliteQuery) {
                        // bind the query's arguments before the cursor runs it
                        supportQuery1.bindTo(new FrameworkSQLiteProgram(sqliteQuery));
                        return new SQLiteCursor(masterQuery, editTable, sqliteQuery);
                    }
                }, supportQuery.getSql(), NO_ARGS, null, signal);
    }

    public String getPath() {
        return database.getPath();
    }
}
