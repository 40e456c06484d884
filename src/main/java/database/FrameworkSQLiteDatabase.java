package database;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.appcompat.widget.m_2;

import java.util.List;

import app.room.support.s_2;

import n1.a_2;
import n1.e_2;
import n1.f_2;

/**
 * Forwards every a_2 call to the one wrapped framework SQLiteDatabase and holds no other state.
 */
public class FrameworkSQLiteDatabase implements a_2 {

    /**
     * Passed as the framework's selection args so it binds nothing itself; arguments are bound in
     * the cursor factory instead, where they need not be strings.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public f_2 s(String sql) {
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    @Override
    public void e() {
        database.beginTransaction();
    }

    @Override
    public void T() {
        // Starts an immediate rather than exclusive transaction, so readers under write-ahead
        // logging are not blocked.
        database.beginTransactionNonExclusive();
    }

    @Override
    public void d() {
        // Commits only if R was called since the matching begin; otherwise the work is rolled
        // back.
        database.endTransaction();
    }

    @Override
    public void R() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean C() {
        return database.inTransaction();
    }

    @Override
    public boolean L() {
        return database.isWriteAheadLoggingEnabled();
    }

    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void close() {
        database.close();
    }

    @Override
    public void j(String sql) {
        database.execSQL(sql);
    }

    @Override
    public void S(String sql, Object[] bindArgs) {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor b0(e_2 supportQuery) {
        final e_2 supportQuery1 = supportQuery;
        // The compiled SQLiteQuery exists only inside newCursor, so binding has to happen there,
        // after compilation and before SQLiteCursor steps it.
        return database
                .rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase mdb,
                                            SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
                        // bind the query's arguments before the cursor runs it
                        supportQuery1.a(new s_2(sqliteQuery));
                        return new SQLiteCursor(driver, editTable, sqliteQuery);
                    }
                }, supportQuery.m(), NO_ARGS, null);
    }

    @Override
    public Cursor h0(String query) {
        // Wraps the plain SQL in m_2 so it follows the same path as b0.
        return b0(new m_2(query));
    }

    @Override
    public Cursor X(final e_2 supportQuery,
                    CancellationSignal signal) {
        final e_2 supportQuery1 = supportQuery;
        // Same as b0, but if the signal is cancelled, the query stops with
        // OperationCanceledException.
        return database
                .rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                            SQLiteCursorDriver masterQuery, String editTable,
                            SQLiteQuery sqliteQuery) {
                        // bind the query's arguments before the cursor runs it
                        supportQuery1.a(new s_2(sqliteQuery));
                        return new SQLiteCursor(masterQuery, editTable, sqliteQuery);
                    }
                }, supportQuery.m(), NO_ARGS, null, signal);
    }

    public String getPath() {
        return database.getPath();
    }
}
