/*
 * Stores and reads DiceHistory rows in Room, keeping the dice list as JSON text and generationTime
 * as a nullable long. The constructor builds an insertion adapter, an update adapter and two
 * shared delete statements. insert and update hand the entity to EntryInsertTask and
 * EntryUpdateTask through CoroutinesRoom. The delete methods run their shared statement inside a
 * transaction. getAll returns a LiveData that reruns whenever the DiceHistory table is
 * invalidated, while getByUid reads at most one row, once. Binding and reading must agree on
 * column names and conversions.
 */
package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.bridge.DateConverter;
import app.bridge.DiceListConverter;
import app.dice.model.DiceItem;
import app.history4.DiceHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DiceHistoryDaoImpl extends DiceHistoryDao {
    /**
     * One instance converts generationTime to a nullable long for both bind methods and converts
     * it back for both read paths.
     */
    public final DateConverter dateConverter = new DateConverter(0);
    /**
     * Only the read paths use this converter's toList. Both bind methods serialize the dice list
     * with a fresh Gson instead, and only null-check this field first.
     */
    public final DiceListConverter diceConverter = new DiceListConverter(0);
    public final androidx.room.RoomDatabase database;
    /**
     * Binds generationTime, the dice JSON, the color and rowId into the four INSERT placeholders,
     * in that order.
     */
    public final androidx.room.EntityInsertionAdapter<DiceHistory> insertAdapter;
    /**
     * Matches rows by uid, which bind() takes from rowId. It serves the update path.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<DiceHistory> updateAdapter;
    /**
     * Shared delete statement; each use binds the uid at position 1 and releases the statement
     * afterwards.
     */
    public final androidx.room.SharedSQLiteStatement deleteByUidQuery;
    public final androidx.room.SharedSQLiteStatement deleteAllQuery;

    public DiceHistoryDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<DiceHistory>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DiceHistory diceHistory) {
                DiceHistory entity = diceHistory;
                Long timestamp = DiceHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                // A null timestamp from the converter is bound as SQL NULL, so that row sorts last
                // in getAll's descending order.
                if (timestamp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, timestamp.longValue());
                }
                DiceListConverter diceListConverter = DiceHistoryDaoImpl.this.diceConverter;
                ArrayList<DiceItem> dices = entity.dices;
                Objects.requireNonNull(diceListConverter);
                // A new Gson serializes the list on every bind. Gson writes a null list as the
                // text null, so this path never binds SQL NULL to column 2.
                String json = new com.google.gson.Gson().toJson(dices);
                // Throws if toJson returned null, before anything is bound at position 2.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
                statement.bindString(2, json);
                statement.bindLong(3, entity.backgroundColor);
                // rowId lands in nullif(?, 0), so an entity still holding 0 gets no uid 0 written,
                // and a nonzero rowId is kept as given.
                statement.bindLong(4, entity.rowId);
            }

            @Override
            public String createQuery() {
                // OR ABORT turns a constraint conflict into an exception, so the surrounding
                // transaction is not marked successful.
                return "INSERT OR ABORT INTO `DiceHistory` (`generationTime`,`dices`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<DiceHistory>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, DiceHistory diceHistory) {
                DiceHistory entity = diceHistory;
                // This binding repeats the insert binding for positions 1 to 4, so both statements
                // store the same column formats.
                Long timestamp = DiceHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, timestamp.longValue());
                }
                DiceListConverter diceListConverter = DiceHistoryDaoImpl.this.diceConverter;
                ArrayList<DiceItem> dices = entity.dices;
                Objects.requireNonNull(diceListConverter);
                String json = new com.google.gson.Gson().toJson(dices);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
                statement.bindString(2, json);
                statement.bindLong(3, entity.backgroundColor);
                // rowId fills both the SET uid value and the WHERE key, so an update never changes
                // a row's uid. A rowId that matches no row updates nothing.
                statement.bindLong(4, entity.rowId);
                statement.bindLong(5, entity.rowId);
            }

            @Override
            public String createQuery() {
                // The four SET placeholders and the WHERE placeholder are bound in this order by
                // bind() above.
                return "UPDATE OR ABORT `DiceHistory` SET `generationTime` = ?,`dices` = ?,`backgroundColor` = ?,`uid` = ? WHERE `uid` = ?";
            }
        };
        this.deleteByUidQuery = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DiceHistory WHERE uid = ?";
            }
        };
        this.deleteAllQuery = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM DiceHistory";
            }
        };
    }

    @Override
    public LiveData<List<DiceHistory>> getAll() {
        // Zero arguments. Rows come back by descending stored generationTime.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM DiceHistory ORDER BY generationTime DESC", 0);
        // Reruns call() for an observed LiveData after any write to DiceHistory. The false
        // argument leaves the read outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DiceHistory"}, false, new Callable<List<DiceHistory>>() {
            // call() may run many times for one LiveData, so the shared query is only handed to
            // release() in finalize.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<DiceHistory> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(DiceHistoryDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name; if one is missing, the call throws before any
                    // row is built.
                    int generationTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int dicesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dices");
                    int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // Sized to the row count, so an empty table yields an empty list.
                    ArrayList<DiceHistory> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        Date generationTime = DiceHistoryDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        String json = cursor.isNull(dicesIndex) ? null : cursor.getString(dicesIndex);
                        // A NULL dices column reaches toList as null; the result for null is up to
                        // DiceListConverter.
                        ArrayList<DiceItem> dices = DiceHistoryDaoImpl.this.diceConverter.toList(json);
                        int backgroundColor = cursor.getInt(backgroundColorIndex);
                        // The constructor takes no uid, so rowId is assigned from the uid column
                        // afterwards.
                        DiceHistory diceHistory = new DiceHistory(generationTime, dices, backgroundColor);
                        diceHistory.rowId = cursor.getLong(uidIndex);
                        list.add(diceHistory);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object getByUid(long uid, kotlin.coroutines.Continuation<? super DiceHistory> continuation) {
        // The query has one argument slot, and the uid is bound to it here, before the read is
        // scheduled.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM DiceHistory WHERE uid = ?", 1);
        query.bindLong(1, uid);
        // false keeps the read outside a transaction; the CancellationSignal is created for this
        // call.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<DiceHistory>() {
            @Override
            public DiceHistory call() {
                DiceHistory diceHistory;
                // The cursor is not copied, and no cancellation signal is passed to the query
                // itself.
                Cursor cursor = androidx.room.util.DBUtil.query(DiceHistoryDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int dicesIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "dices");
                    int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // Only the first row is read. When no row matches, the result is null, not an
                    // exception.
                    if (cursor.moveToFirst()) {
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        Date generationTime = DiceHistoryDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        String json = cursor.isNull(dicesIndex) ? null : cursor.getString(dicesIndex);
                        ArrayList<DiceItem> dices = DiceHistoryDaoImpl.this.diceConverter.toList(json);
                        int backgroundColor = cursor.getInt(backgroundColorIndex);
                        diceHistory = new DiceHistory(generationTime, dices, backgroundColor);
                        diceHistory.rowId = cursor.getLong(uidIndex);
                    } else {
                        diceHistory = null;
                    }
                    return diceHistory;
                } finally {
                    cursor.close();
                    // This query is used for this one call only, so query.release() follows the cursor
                    // close here instead of waiting for finalize.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs EntryInsertTask on Room's transaction path (true); the continuation receives the new
     * row id.
     */
    public Object insert(DiceHistory diceHistory, kotlin.coroutines.Continuation<? super Long> continuation) {
        final DiceHistory entity = diceHistory;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntryInsertTask(this, entity), continuation);
    }

    /**
     * Runs EntryUpdateTask on Room's transaction path; it completes with Unit whether or not a row
     * had that uid.
     */
    public Object update(DiceHistory diceHistory, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final DiceHistory entity = diceHistory;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new EntryUpdateTask(this, entity), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                androidx.sqlite.db.SupportSQLiteStatement acquire = DiceHistoryDaoImpl.this.deleteByUidQuery.acquire();
                acquire.bindLong(1, uid);
                // Room checks for a suspending transaction on this thread before a blocking
                // transaction is opened here.
                DiceHistoryDaoImpl.this.database.assertNotSuspendingTransaction();
                DiceHistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    DiceHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    DiceHistoryDaoImpl.this.database.endTransaction();
                    // Frees the shared statement for reuse
                    androidx.room.SharedSQLiteStatement sharedStatement = DiceHistoryDaoImpl.this.deleteByUidQuery;
                    sharedStatement.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Acquired before the transaction begins, so both the failure path and the success
                // path below release it exactly once.
                androidx.sqlite.db.SupportSQLiteStatement acquire = DiceHistoryDaoImpl.this.deleteAllQuery.acquire();
                DiceHistoryDaoImpl.this.database.assertNotSuspendingTransaction();
                DiceHistoryDaoImpl.this.database.beginTransaction();
                kotlin.Unit result;
                try {
                    acquire.executeUpdateDelete();
                    DiceHistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    DiceHistoryDaoImpl.this.database.endTransaction();
                    DiceHistoryDaoImpl.this.deleteAllQuery.release(acquire);
                    throw e;
                }
                // This is reached only after a successful delete. The catch above hands the
                // statement to release() before rethrowing.
                DiceHistoryDaoImpl.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement sharedStatement = DiceHistoryDaoImpl.this.deleteAllQuery;
                sharedStatement.release(acquire);
                return result;
            }
        }, continuation);
    }
}
