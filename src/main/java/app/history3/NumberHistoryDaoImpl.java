/*
 * Stores and reads NumberHistory rows in Room. generatedNumbers is kept as JSON text in the
 * numbers column, generationTime as a nullable long, pinned as 1 or 0 in the expanded column, and
 * sequenceId as uid. The constructor builds an insertion adapter, an update adapter and two shared
 * delete statements. insert and update pass the entity to NumberHistoryInsertCallable and
 * NumberHistoryUpdateCallable, which run those adapters in a transaction. getAll returns a
 * LiveData that reruns on writes to the table, while findByUid reads one row, once.
 */
package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.bridge.DateConverter;
import app.bridge.LongListConverter;
import app.history4.NumberHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NumberHistoryDaoImpl extends TopicDaoBase {
    /**
     * Used only when reading: parseLongList turns the stored numbers text back into a list, while
     * binding serializes with a fresh Gson.
     */
    public final LongListConverter listConverter = new LongListConverter(0);
    /**
     * One instance converts generationTime in both bind methods and in both read paths.
     */
    public final DateConverter dateConverter = new DateConverter(0);
    /**
     * Every adapter, statement and query here uses this database. NumberHistoryInsertCallable and
     * NumberHistoryUpdateCallable reach it through this field to open their transactions.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * NumberHistoryInsertCallable calls insertAndReturnId on this adapter, which binds seven
     * values in the column order of the INSERT text.
     */
    public final androidx.room.EntityInsertionAdapter<NumberHistory> insertAdapter;
    /**
     * NumberHistoryUpdateCallable calls handle on this adapter, which binds seven SET values and
     * the uid key.
     */
    public final androidx.room.EntityDeletionOrUpdateAdapter<NumberHistory> updateAdapter;
    /**
     * Shared delete statement; each use binds the uid at position 1 and then releases the
     * statement.
     */
    public final androidx.room.SharedSQLiteStatement deleteByUidQuery;
    public final androidx.room.SharedSQLiteStatement deleteAllQuery;

    public NumberHistoryDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<NumberHistory>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NumberHistory numberHistory) {
                NumberHistory entity = numberHistory;
                LongListConverter longListConverter = NumberHistoryDaoImpl.this.listConverter;
                ArrayList<Long> numbers = entity.generatedNumbers;
                Objects.requireNonNull(longListConverter);
                // Gson writes the list as a JSON array; a null list becomes the text null, so
                // column 1 is never SQL NULL from this path.
                String json = new com.google.gson.Gson().toJson(numbers);
                // Throws if toJson returned null, before position 1 is bound.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
                statement.bindString(1, json);
                Long timestamp = NumberHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                // A null timestamp is bound as SQL NULL, which places the row last in getAll's
                // descending order.
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                statement.bindLong(3, entity.rangeMinValue);
                statement.bindLong(4, entity.rangeMaxValue);
                statement.bindLong(5, entity.backgroundColor);
                // sequenceId is the key. nullif(?, 0) in the SQL turns 0 into NULL, so a new
                // entity does not insert uid 0.
                statement.bindLong(6, entity.sequenceId);
                // pinned is stored in the expanded column as 1 or 0. The read paths treat any
                // nonzero value as true.
                statement.bindLong(7, entity.pinned ? 1L : 0L);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw, so the caller's transaction is not
                // marked successful.
                return "INSERT OR ABORT INTO `NumberHistory` (`numbers`,`generationTime`,`rangeMinValue`,`rangeMaxValue`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<NumberHistory>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, NumberHistory numberHistory) {
                NumberHistory entity = numberHistory;
                LongListConverter longListConverter = NumberHistoryDaoImpl.this.listConverter;
                ArrayList<Long> numbers = entity.generatedNumbers;
                Objects.requireNonNull(longListConverter);
                String json = new com.google.gson.Gson().toJson(numbers);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(value)");
                statement.bindString(1, json);
                // Positions 1 to 7 repeat the insert binding, so inserted and updated rows share
                // the same column formats.
                Long timestamp = NumberHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, timestamp.longValue());
                }
                statement.bindLong(3, entity.rangeMinValue);
                statement.bindLong(4, entity.rangeMaxValue);
                statement.bindLong(5, entity.backgroundColor);
                statement.bindLong(6, entity.sequenceId);
                statement.bindLong(7, entity.pinned ? 1L : 0L);
                // sequenceId fills both the SET uid at position 6 and the WHERE key at position 8,
                // so the uid never changes and only the row with that uid is rewritten.
                statement.bindLong(8, entity.sequenceId);
            }

            @Override
            public String createQuery() {
                // The seven SET values come first, in bind() order, and the WHERE key is position
                // 8. Adding a column shifts that position.
                return "UPDATE OR ABORT `NumberHistory` SET `numbers` = ?,`generationTime` = ?,`rangeMinValue` = ?,`rangeMaxValue` = ?,`backgroundColor` = ?,`uid` = ?,`expanded` = ? WHERE `uid` = ?";
            }
        };
        this.deleteByUidQuery = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NumberHistory WHERE uid = ?";
            }
        };
        this.deleteAllQuery = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM NumberHistory";
            }
        };
    }

    @Override
    public LiveData<List<NumberHistory>> getAll() {
        // Zero arguments. Rows are ordered by descending stored generationTime.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM NumberHistory ORDER BY generationTime DESC", 0);
        // Reruns call() for an observed LiveData after a write to NumberHistory. The false
        // argument keeps the read outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"NumberHistory"}, false, new Callable<List<NumberHistory>>() {
            // call() may run many times for one LiveData, so the shared query is only handed to
            // release() in finalize.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<NumberHistory> call() {
                Cursor cursor = androidx.room.util.DBUtil.query(NumberHistoryDaoImpl.this.database, query, false, null);
                try {
                    // Columns are looked up by name, so the SELECT * column order does not matter.
                    // A missing column throws before any row is read.
                    int numbersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "numbers");
                    int generationTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int rangeMinValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rangeMinValue");
                    int rangeMaxValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rangeMaxValue");
                    int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int expandedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expanded");
                    // Sized to the row count, so an empty table yields an empty list, not null.
                    ArrayList<NumberHistory> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String json = cursor.isNull(numbersIndex) ? null : cursor.getString(numbersIndex);
                        // A NULL numbers column reaches parseLongList as null; the result for null
                        // is up to LongListConverter.
                        ArrayList<Long> numbers = NumberHistoryDaoImpl.this.listConverter.parseLongList(json);
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        // The constructor takes the numbers, the date, the range minimum, the
                        // range maximum and the color. sequenceId and pinned are set after it.
                        NumberHistory numberHistory = new NumberHistory(numbers, NumberHistoryDaoImpl.this.dateConverter.fromTimestamp(timestamp), cursor.getLong(rangeMinValueIndex), cursor.getLong(rangeMaxValueIndex), cursor.getInt(backgroundColorIndex));
                        numberHistory.sequenceId = cursor.getLong(uidIndex);
                        // Any nonzero stored value reads as pinned; 0 reads as not pinned.
                        numberHistory.pinned = cursor.getInt(expandedIndex) != 0;
                        list.add(numberHistory);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object findByUid(long uid, kotlin.coroutines.Continuation<? super NumberHistory> continuation) {
        // The query has one argument slot, bound to uid here, before the read is scheduled.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM NumberHistory WHERE uid = ?", 1);
        query.bindLong(1, uid);
        // false keeps this one-shot read outside a transaction; the CancellationSignal is created
        // for this call.
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<NumberHistory>() {
            @Override
            public NumberHistory call() {
                NumberHistory numberHistory;
                Cursor cursor = androidx.room.util.DBUtil.query(NumberHistoryDaoImpl.this.database, query, false, null);
                try {
                    int numbersIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "numbers");
                    int generationTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int rangeMinValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rangeMinValue");
                    int rangeMaxValueIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rangeMaxValue");
                    int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int expandedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expanded");
                    // Only the first row counts. When no row has this uid, the call completes with
                    // null.
                    if (cursor.moveToFirst()) {
                        String json = cursor.isNull(numbersIndex) ? null : cursor.getString(numbersIndex);
                        ArrayList<Long> numbers = NumberHistoryDaoImpl.this.listConverter.parseLongList(json);
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        NumberHistory entity = new NumberHistory(numbers, NumberHistoryDaoImpl.this.dateConverter.fromTimestamp(timestamp), cursor.getLong(rangeMinValueIndex), cursor.getLong(rangeMaxValueIndex), cursor.getInt(backgroundColorIndex));
                        entity.sequenceId = cursor.getLong(uidIndex);
                        entity.pinned = cursor.getInt(expandedIndex) != 0;
                        numberHistory = entity;
                    } else {
                        numberHistory = null;
                    }
                    return numberHistory;
                } finally {
                    cursor.close();
                    // This query serves a single call, so query.release() runs here right after the
                    // cursor closes instead of in finalize.
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Runs NumberHistoryInsertCallable on Room's transaction path; the continuation receives the
     * new row id.
     */
    public Object insert(NumberHistory numberHistory, kotlin.coroutines.Continuation<? super Long> continuation) {
        final NumberHistory entity = numberHistory;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new NumberHistoryInsertCallable(this, entity), continuation);
    }

    /**
     * Runs NumberHistoryUpdateCallable on Room's transaction path. It completes with Unit even
     * when no row has the entity's sequenceId.
     */
    public Object update(NumberHistory numberHistory, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        final NumberHistory entity = numberHistory;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new NumberHistoryUpdateCallable(this, entity), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                androidx.sqlite.db.SupportSQLiteStatement acquire = NumberHistoryDaoImpl.this.deleteByUidQuery.acquire();
                acquire.bindLong(1, uid);
                // Room checks for a suspending transaction on this thread before a blocking
                // transaction is opened here.
                NumberHistoryDaoImpl.this.database.assertNotSuspendingTransaction();
                NumberHistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    NumberHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    NumberHistoryDaoImpl.this.database.endTransaction();
                    // Frees the shared statement for reuse
                    androidx.room.SharedSQLiteStatement sharedStatement = NumberHistoryDaoImpl.this.deleteByUidQuery;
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
                // Acquired before the transaction begins, so the catch path and the success path
                // each release it once.
                androidx.sqlite.db.SupportSQLiteStatement acquire = NumberHistoryDaoImpl.this.deleteAllQuery.acquire();
                NumberHistoryDaoImpl.this.database.assertNotSuspendingTransaction();
                NumberHistoryDaoImpl.this.database.beginTransaction();
                kotlin.Unit result;
                try {
                    acquire.executeUpdateDelete();
                    NumberHistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    NumberHistoryDaoImpl.this.database.endTransaction();
                    NumberHistoryDaoImpl.this.deleteAllQuery.release(acquire);
                    throw e;
                }
                // This is reached only when the delete succeeded. The catch above hands the
                // statement to release() and rethrows.
                NumberHistoryDaoImpl.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement sharedStatement = NumberHistoryDaoImpl.this.deleteAllQuery;
                sharedStatement.release(acquire);
                return result;
            }
        }, continuation);
    }
}
