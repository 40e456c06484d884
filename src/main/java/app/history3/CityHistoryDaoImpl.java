/*
 * Stores and reads CityHistory rows in a Room database using hand-built SQL statements. The
 * constructor builds one insertion adapter and two shared delete statements against the given
 * RoomDatabase. insert hands the entity to CityHistoryInsertCallable, which runs that adapter
 * inside a transaction. The delete methods each acquire, bind, run and release their shared
 * statement inside their own transaction. getAll returns a LiveData that reruns its query whenever
 * the CityHistory table is invalidated. One converter instance serves both binding and reading, so
 * column order and conversions must match in both directions.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.bridge.DateConverter;
import app.history4.CityHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CityHistoryDaoImpl extends CardItemDaoBase {
    /**
     * Turns generationTime into a nullable Long when binding and back again when reading; the
     * insert bind and getAll share this one instance.
     */
    public final DateConverter dateConverter = new DateConverter(0);
    /**
     * Every statement, transaction and LiveData here is created against this database, and
     * CityHistoryInsertCallable reaches it through this field.
     */
    public final androidx.room.RoomDatabase database;
    /**
     * CityHistoryInsertCallable calls insertAndReturnId on this adapter, which binds one
     * CityHistory into the INSERT text from createQuery().
     */
    public final androidx.room.EntityInsertionAdapter<CityHistory> insertAdapter;
    /**
     * Shared statement, so each use must acquire it, bind position 1 with the uid, run it and
     * release it.
     */
    public final androidx.room.SharedSQLiteStatement deleteByUidQuery;
    public final androidx.room.SharedSQLiteStatement deleteAllQuery;

    public CityHistoryDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new androidx.room.EntityInsertionAdapter<CityHistory>(database) {
            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, CityHistory cityHistory) {
                CityHistory entity = cityHistory;
                // Bind positions 1 to 5 follow the column order in the INSERT text from createQuery().
                // Reordering either side breaks the mapping.
                statement.bindLong(1, entity.backgroundColor);
                String cityTitle = entity.cityTitle;
                // A null title is bound as SQL NULL instead of being passed to bindString, so it
                // comes back as null in getAll.
                if (cityTitle == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, cityTitle);
                }
                String cityDescription = entity.cityDescription;
                if (cityDescription == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, cityDescription);
                }
                // When the converter yields null, column 4 gets NULL. getAll then lists such rows
                // last, because SQLite orders NULL lowest and that query sorts descending.
                Long timestamp = CityHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, timestamp.longValue());
                }
                // rowId goes into nullif(?, 0), so a rowId of 0 is inserted as NULL instead of as
                // uid 0, and a nonzero rowId is written as given.
                statement.bindLong(5, entity.rowId);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw out of the insert, which leaves the
                // caller's transaction unmarked as successful.
                return "INSERT OR ABORT INTO `CityHistory` (`backgroundColor`,`cityTitle`,`cityDescription`,`generationTime`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidQuery = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CityHistory WHERE uid = ?";
            }
        };
        // This statement has no placeholders, so deleteAll binds nothing before running it.
        this.deleteAllQuery = new androidx.room.SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM CityHistory";
            }
        };
    }

    @Override
    public LiveData<List<CityHistory>> getAll() {
        // The query takes zero arguments and returns rows by descending stored generationTime, so
        // larger timestamps come first.
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM CityHistory ORDER BY generationTime DESC", 0);
        // Ties the callable to invalidations of the CityHistory table, so an observed LiveData
        // reruns call() after writes to it. The false argument means the read is not wrapped in a
        // transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CityHistory"}, false, new Callable<List<CityHistory>>() {
            // The same query object serves every run of call(), so query.release() is left to finalize
            // instead of running after each call.
            @Override
            public void finalize() {
                query.release();
            }

            @Override
            public List<CityHistory> call() {
                // Runs the query with false, so the cursor is not copied, and with null, so no
                // cancellation signal is used.
                Cursor cursor = androidx.room.util.DBUtil.query(CityHistoryDaoImpl.this.database, query, false, null);
                try {
                    // Columns are found by name, so the SELECT * column order does not matter. A
                    // missing column throws before any row is read.
                    int backgroundColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int cityTitleIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityTitle");
                    int cityDescriptionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cityDescription");
                    int generationTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int uidIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // The capacity equals the row count; an empty table yields an empty list, not
                    // null.
                    ArrayList<CityHistory> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int backgroundColor = cursor.getInt(backgroundColorIndex);
                        String cityTitle = cursor.isNull(cityTitleIndex) ? null : cursor.getString(cityTitleIndex);
                        String cityDescription = cursor.isNull(cityDescriptionIndex) ? null : cursor.getString(cityDescriptionIndex);
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        // The constructor takes only four values, so the uid is assigned to rowId
                        // on the next line.
                        CityHistory cityHistory = new CityHistory(backgroundColor, cityTitle, cityDescription, CityHistoryDaoImpl.this.dateConverter.fromTimestamp(timestamp));
                        cityHistory.rowId = cursor.getLong(uidIndex);
                        list.add(cityHistory);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    /**
     * Room runs the callable on its transaction path (true) as a suspending call, and the
     * continuation finally receives the new row id.
     */
    public Object insert(CityHistory cityHistory, kotlin.coroutines.Continuation<? super Long> continuation) {
        final CityHistory entity = cityHistory;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new CityHistoryInsertCallable(this, entity), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(this.database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                androidx.sqlite.db.SupportSQLiteStatement acquire = CityHistoryDaoImpl.this.deleteByUidQuery.acquire();
                acquire.bindLong(1, uid);
                // Room checks for a suspending transaction on this thread before this method opens
                // its own transaction.
                CityHistoryDaoImpl.this.database.assertNotSuspendingTransaction();
                CityHistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    CityHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    CityHistoryDaoImpl.this.database.endTransaction();
                    // Frees the shared statement for reuse
                    androidx.room.SharedSQLiteStatement sharedStatement = CityHistoryDaoImpl.this.deleteByUidQuery;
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
                // The statement is acquired before the transaction begins, so each exit path below
                // must release it once.
                androidx.sqlite.db.SupportSQLiteStatement acquire = CityHistoryDaoImpl.this.deleteAllQuery.acquire();
                CityHistoryDaoImpl.this.database.assertNotSuspendingTransaction();
                CityHistoryDaoImpl.this.database.beginTransaction();
                kotlin.Unit result;
                try {
                    acquire.executeUpdateDelete();
                    CityHistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable e) {
                    CityHistoryDaoImpl.this.database.endTransaction();
                    CityHistoryDaoImpl.this.deleteAllQuery.release(acquire);
                    throw e;
                }
                // This is reached only on success. The failure path above hands the statement to
                // release() itself before rethrowing.
                CityHistoryDaoImpl.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement sharedStatement = CityHistoryDaoImpl.this.deleteAllQuery;
                sharedStatement.release(acquire);
                return result;
            }
        }, continuation);
    }
}
