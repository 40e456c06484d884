/*
 * Stores and reads color history rows in the ColorHistory table through Room. The constructor
 * builds one insertion adapter and two shared delete statements that later calls reuse. insert,
 * deleteByUid and deleteAll each wrap their work in a Callable that CoroutinesRoom.execute runs
 * with the caller's continuation. getAll builds a LiveData that re-runs its query when the table
 * changes. Every write opens a transaction, marks it successful only after its statement returns,
 * and ends it on every path, so a throwing statement rolls back. Generation times pass through the
 * shared DateConverter in both directions.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.ColorHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps ColorHistory to the ColorHistory table. Each write is a Callable passed to CoroutinesRoom.b with the
 * caller's continuation, and getAll returns LiveData.
 */
public final class ColorHistoryDaoImpl extends DiceTemplateDaoBase {
    /**
     * Used both when binding generationTime on insert and when rebuilding Date values in getAll;
     * one instance per DAO serves both paths.
     */
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    /**
     * ColorHistoryInsertTask reaches this adapter through the public field, so it must be set
     * before any insert runs.
     */
    public final EntityInsertionAdapter<ColorHistory> __insertionAdapterOfColorHistory;
    /**
     * Reused across calls; each use must acquire it and release it afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    public ColorHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfColorHistory = new EntityInsertionAdapter<ColorHistory>(roomDatabase) {
            @Override
            public String createQuery() {
                // Column order fixes the bind indexes below: 1 colorValue, 2 colorName, 3
                // textColorValue, 4 generationTime, 5 uid, 6 expanded. nullif(?, 0) writes a rowId
                // of 0 as NULL in uid, while a rowId of 12 is written as 12. OR ABORT makes a
                // constraint clash throw from the insert rather than replace the existing row.
                return "INSERT OR ABORT INTO `ColorHistory` (`colorValue`,`colorName`,`textColorValue`,`generationTime`,`uid`,`expanded`) VALUES (?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportStatement, ColorHistory colorHistory) {
                supportStatement.bindLong(1, colorHistory.color);
                // A null name is stored as SQL NULL, and getAll maps NULL back to null.
                if (colorHistory.colorName == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, colorHistory.colorName);
                }
                supportStatement.bindLong(3, colorHistory.textColor);
                // The converter may yield null, and then generationTime is stored as NULL; such
                // rows come last in getAll's DESC order, since SQLite sorts NULL below every
                // value.
                Long timestamp = ColorHistoryDaoImpl.this.__dateConverter.toTimestamp(colorHistory.generationTime);
                if (timestamp == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindLong(4, timestamp.longValue());
                }
                // Bound as is; the nullif in the statement decides whether a 0 becomes NULL.
                supportStatement.bindLong(5, colorHistory.rowId);
                // The boolean is stored as 1 or 0; getAll reads any nonzero value back as true.
                supportStatement.bindLong(6, (long) (colorHistory.flagged ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // deleteByUid binds the uid into slot 1 each time it acquires this shared statement.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ColorHistory WHERE uid = ?";
            }
        };
        // Has no parameters, so deleteAll acquires it and runs it with nothing bound.
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ColorHistory";
            }
        };
    }

    @Override
    public LiveData<List<ColorHistory>> getAll() {
        // Pooled query with zero bind arguments. It is held for the life of the returned LiveData
        // and released in finalize, not after each run.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ColorHistory ORDER BY generationTime DESC", 0);
        // Room re-runs the Callable whenever the ColorHistory table is invalidated while the
        // LiveData has observers. The false flag runs each read without a wrapping transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ColorHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                // Each run opens a fresh cursor; the finally block closes it even if a column
                // lookup or the row mapping throws.
                Cursor query = DBUtil.query(ColorHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // Column positions are looked up by name once per run. getColumnIndexOrThrow
                    // throws if a column is absent, so a schema missing any of these six fails
                    // here, before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "colorValue");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "colorName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "textColorValue");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "generationTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "expanded");
                    // Sized from the row count so the list does not regrow; an empty table yields
                    // an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor takes color, name, text color and date. uid and expanded
                        // are not constructor arguments, so they are copied onto the object right
                        // after.
                        ColorHistory colorHistory = new ColorHistory(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), ColorHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                        colorHistory.rowId = query.getLong(columnIndexOrThrow5);
                        // Example: a stored 1 gives true and a stored 0 gives false.
                        colorHistory.flagged = query.getInt(columnIndexOrThrow6) != 0;
                        arrayList.add(colorHistory);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Hands the pooled query back once this source is collected
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    public Object insert(ColorHistory obj, Continuation continuation) {
        ColorHistory colorHistory = obj;
        // The true flag marks the task as transactional work for Room. The returned Object is the
        // suspend result, and the new row id from ColorHistoryInsertTask reaches the caller
        // through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new ColorHistoryInsertTask(this, colorHistory), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        // The transaction end and the statement release both sit in finally, so a throwing
        // executeUpdateDelete rolls back and still returns the statement.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ColorHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.acquire();
                // The uid is bound before the statement runs. A uid with no matching row deletes
                // nothing and still returns Unit.INSTANCE.
                acquire.bindLong(1, uid);
                // This Room check comes before beginTransaction, so misuse of a suspending
                // transaction throws before a blocking transaction is opened.
                ColorHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                ColorHistoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is discarded; callers only learn that the call
                    // finished.
                    acquire.executeUpdateDelete();
                    ColorHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ColorHistoryDaoImpl.this.__db.endTransaction();
                    // Frees the shared statement for the next caller
                    ColorHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // Same transaction and release rules as deleteByUid, written as catch-and-rethrow. The
        // catch path ends the transaction without marking it successful, which rolls the delete
        // back, then releases the statement and rethrows the original Throwable.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.acquire();
                ColorHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                ColorHistoryDaoImpl.this.__db.beginTransaction();
                Unit result;
                try {
                    acquire.executeUpdateDelete();
                    ColorHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    ColorHistoryDaoImpl.this.__db.endTransaction();
                    ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                    throw throwable;
                }
                // Reached only after setTransactionSuccessful, so ending the transaction here
                // commits the removal of every row.
                ColorHistoryDaoImpl.this.__db.endTransaction();
                // Frees the shared statement for the next caller
                ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                return result;
            }
        }, continuation);
    }
}
