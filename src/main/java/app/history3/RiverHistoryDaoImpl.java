/*
 * Stores and reads river history rows in the RiverHistory table through Room. The constructor
 * builds the insertion adapter and two shared delete statements once. insert passes a
 * RiverHistoryInsertTask to CoroutinesRoom.execute, and the two deletes run their own Callables
 * there. getAll returns LiveData that re-queries whenever the table changes. Each write commits
 * only after its statement returns normally and ends its transaction on every path. The record's
 * recordId field is what fills the uid column, both on insert and on read.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.RiverHistory;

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
 * Maps RiverHistory to the RiverHistory table. Each write is a Callable passed to CoroutinesRoom.b with the
 * caller's continuation, and getAll returns LiveData.
 */
public final class RiverHistoryDaoImpl extends ResultDaoBase {
    /**
     * Shared by the insert binding and getAll's mapping of generationTime.
     */
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    /**
     * RiverHistoryInsertTask reaches this adapter through the public field.
     */
    public final EntityInsertionAdapter<RiverHistory> __insertionAdapterOfResultEntity;
    public final SharedSQLiteStatement __preparedStmtOfClearAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    public RiverHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfResultEntity = new EntityInsertionAdapter<RiverHistory>(roomDatabase) {
            @Override
            public String createQuery() {
                // Bind indexes follow this column list: 1 backgroundColor, 2 riverTitle, 3
                // riverDescription, 4 generationTime, 5 uid. nullif(?, 0) writes a recordId of 0
                // as NULL in uid, while a recordId of 4 is written as 4. OR ABORT makes a clash
                // throw instead of replacing the row.
                return "INSERT OR ABORT INTO `RiverHistory` (`backgroundColor`,`riverTitle`,`riverDescription`,`generationTime`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportStatement, RiverHistory result) {
                supportStatement.bindLong(1, result.backgroundColor);
                // Title and description are bound independently, so either may be NULL and read
                // back as null.
                if (result.riverTitle == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, result.riverTitle);
                }
                if (result.riverDescription == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, result.riverDescription);
                }
                // A null timestamp is stored as NULL, which places the row last in getAll's DESC
                // ordering.
                Long timestamp = RiverHistoryDaoImpl.this.__dateConverter.toTimestamp(result.generationTime);
                if (timestamp == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindLong(4, timestamp.longValue());
                }
                // recordId, not a field named uid, supplies the uid column; the nullif in the
                // statement handles the 0 case.
                supportStatement.bindLong(5, result.recordId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // deleteByUid binds the uid into slot 1 on each acquire of this shared statement.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM RiverHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM RiverHistory";
            }
        };
    }

    @Override
    public LiveData<List<RiverHistory>> getAll() {
        // Zero bind arguments. The pooled query is held for the life of the LiveData and released
        // in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM RiverHistory ORDER BY generationTime DESC", 0);
        // Room re-runs the Callable whenever RiverHistory is invalidated while the LiveData is
        // observed. The false flag runs each read without a wrapping transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"RiverHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                // A fresh cursor is opened for each run and closed in finally, even if a lookup or
                // the mapping throws.
                Cursor query = DBUtil.query(RiverHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws for a missing column, so a schema lacking any
                    // of these five fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "backgroundColor");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "riverTitle");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "riverDescription");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "generationTime");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    // Sized from the row count; an empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor takes the color, title, description and date in that
                        // order. uid is not among them and is copied onto recordId right after.
                        RiverHistory riverHistory = new RiverHistory(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), RiverHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                        riverHistory.recordId = query.getLong(columnIndexOrThrow5);
                        arrayList.add(riverHistory);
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

    public Object insert(RiverHistory obj, Continuation continuation) {
        RiverHistory result = obj;
        // The true flag marks the task as transactional work for Room. The new row id from
        // RiverHistoryInsertTask reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new RiverHistoryInsertTask(this, result), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        // The transaction end and the statement release both sit in finally, so a throwing delete
        // rolls back and still frees the statement.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = RiverHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.acquire();
                // A uid that matches no row deletes nothing and still returns Unit.INSTANCE.
                acquire.bindLong(1, uid);
                // Checked before beginTransaction, so misuse of a suspending transaction throws
                // before a blocking transaction opens.
                RiverHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                RiverHistoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The deleted-row count is discarded.
                    acquire.executeUpdateDelete();
                    RiverHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    RiverHistoryDaoImpl.this.__db.endTransaction();
                    // Frees the shared statement for the next caller
                    RiverHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // On any Throwable the catch ends the transaction without marking it successful, rolling
        // the delete back. It then releases the statement and rethrows.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.acquire();
                RiverHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                RiverHistoryDaoImpl.this.__db.beginTransaction();
                Unit result;
                try {
                    acquire.executeUpdateDelete();
                    RiverHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    RiverHistoryDaoImpl.this.__db.endTransaction();
                    RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                    throw throwable;
                }
                // Reached only after setTransactionSuccessful, so ending the transaction here
                // commits the removal of every row.
                RiverHistoryDaoImpl.this.__db.endTransaction();
                // Frees the shared statement for the next caller
                RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                return result;
            }
        }, continuation);
    }
}
