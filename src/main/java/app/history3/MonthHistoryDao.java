/*
 * Moves MonthHistory rows between Room and SQLite on top of the AbstractRecordDao base. getAll
 * yields a LiveData list sorted newest first. insert, deleteByUid and deleteAll suspend through
 * CoroutinesRoom.execute with a transaction. The constructor must set database and insertStatement
 * before any insert, because InsertMonthTask reads those fields straight off this object. Each
 * delete callable acquires its shared statement, runs it in a transaction, and releases it whether
 * or not the delete succeeded.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.MonthHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for the MonthHistory table. Every write goes through androidx.room.CoroutinesRoom.b with the database and
 * true.
 */
public final class MonthHistoryDao extends AbstractRecordDao {
    /**
     * The same converter serves reads and writes, so stored and loaded times stay consistent.
     */
    public final DateConverter converter = new DateConverter(0);
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<MonthHistory> insertStatement;
    /**
     * The statement is compiled once and lent out per call through acquire and release.
     */
    public final androidx.room.SharedSQLiteStatement deleteByUidStatement;
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    /**
     * Backs the LiveData from getAll and can run several times as the table changes.
     */
    class LoadAllCallable implements Callable {
        final androidx.room.RoomSQLiteQuery statement;

        LoadAllCallable(androidx.room.RoomSQLiteQuery roomQuery) {
            this.statement = roomQuery;
        }

        @Override
        public List<MonthHistory> call() {
            // The finally block closes the cursor even if a column is missing.
            Cursor _cursor = androidx.room.util.DBUtil.query(MonthHistoryDao.this.database, this.statement, false, null);
            try {
                // Looked up by name, so a schema column reorder does not break the read, but a
                // renamed column throws.
                int _cursorIndexOfTimestampMillisec = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
                int _cursorIndexOfYearMonth = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "month");
                int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                List<MonthHistory> _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // A NULL generationTime reaches the converter as a null Long rather than 0.
                    Long _tmpValue = _cursor.isNull(_cursorIndexOfTimestampMillisec) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfTimestampMillisec));
                    Date dateTime = MonthHistoryDao.this.converter.fromTimestamp(_tmpValue);
                    String month;
                    if (_cursor.isNull(_cursorIndexOfYearMonth)) {
                        month = null;
                    } else {
                        month = _cursor.getString(_cursorIndexOfYearMonth);
                    }
                    int backgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                    MonthHistory item = new MonthHistory(dateTime, month, backgroundColor);
                    // The uid is not a constructor argument, so it is assigned once the object
                    // exists.
                    item.rowId = _cursor.getLong(_cursorIndexOfRowId);
                    _result.add(item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        /**
         * The query goes back to Room's pool only when this callable is collected, since the
         * LiveData keeps calling call() until then.
         */
        @Override
        public void finalize() {
            this.statement.release();
        }
    }

    /**
     * Removes at most the row with the given uid; no match is not an error.
     */
    class DeleteByUidCallable implements Callable<kotlin.Unit> {
        final long uid;

        DeleteByUidCallable(long uid) {
            this.uid = uid;
        }

        @Override
        public kotlin.Unit call() {
            androidx.sqlite.db.SupportSQLiteStatement _stmt = MonthHistoryDao.this.deleteByUidStatement.acquire();
            _stmt.bindLong(1, this.uid);
            MonthHistoryDao.this.database.assertNotSuspendingTransaction();
            MonthHistoryDao.this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Skipped when executeUpdateDelete throws, which makes the endTransaction below
                // roll back.
                MonthHistoryDao.this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // endTransaction runs whether or not the delete succeeded, before the statement slot is
                // checked.
                MonthHistoryDao.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement statement = MonthHistoryDao.this.deleteByUidStatement;
                // hands the cached statement back to the shared slot
                statement.release(_stmt);
            }
        }
    }

    /**
     * Empties MonthHistory; it releases the statement on the failure path in the catch and on the
     * success path after it.
     */
    class DeleteAllCallable implements Callable<kotlin.Unit> {
        DeleteAllCallable() {
        }

        @Override
        public kotlin.Unit call() {
            androidx.sqlite.db.SupportSQLiteStatement _stmt = MonthHistoryDao.this.deleteAllStatement.acquire();
            MonthHistoryDao.this.database.assertNotSuspendingTransaction();
            MonthHistoryDao.this.database.beginTransaction();
            kotlin.Unit _result;
            try {
                _stmt.executeUpdateDelete();
                MonthHistoryDao.this.database.setTransactionSuccessful();
                _result = kotlin.Unit.INSTANCE;
            } catch (Throwable t) {
                MonthHistoryDao.this.database.endTransaction();
                MonthHistoryDao.this.deleteAllStatement.release(_stmt);
                throw t;
            }
            MonthHistoryDao.this.database.endTransaction();
            androidx.room.SharedSQLiteStatement statement = MonthHistoryDao.this.deleteAllStatement;
            // hands the cached statement back to the shared slot
            statement.release(_stmt);
            return _result;
        }
    }

    /**
     * Nothing is queried here; the statements are only created, to be acquired later.
     */
    public MonthHistoryDao(RoomDatabase __db) {
        this.database = __db;
        this.insertStatement = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // A rowId of 0 becomes NULL through nullif, and any other rowId is inserted as is;
                // with OR ABORT a constraint clash throws.
                return "INSERT OR ABORT INTO `MonthHistory` (`generationTime`,`month`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
                // The bind indexes 1 to 4 follow the column list in createQuery, so reordering
                // those columns means reordering these binds.
                MonthHistory value = (MonthHistory) item;
                Long _tmp = MonthHistoryDao.this.converter.toTimestamp(value.generationTime);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp.longValue());
                }
                // A null month binds SQL NULL; bindString is not used for null.
                if (value.month == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.month);
                }
                stmt.bindLong(3, value.backgroundColor);
                stmt.bindLong(4, value.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Its single ? is bound with the uid in each DeleteByUidCallable.
        this.deleteByUidStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MonthHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM MonthHistory";
            }
        };
    }

    /**
     * Watches only the MonthHistory table. DESC order puts the newest generationTime first and
     * rows with a NULL time last.
     */
    @Override
    public LiveData<List<MonthHistory>> getAll() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"MonthHistory"}, false, new LoadAllCallable(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM MonthHistory ORDER BY generationTime DESC", 0)));
    }

    /**
     * Runs InsertMonthTask as a Room transaction, and the new row id from that task resumes the
     * continuation.
     */
    public Object insert(MonthHistory o, kotlin.coroutines.Continuation continuation) {
        MonthHistory monthHistory = o;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new InsertMonthTask(this, monthHistory), continuation);
    }

    @Override
    public Object deleteByUid(long uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // true asks Room to run the callable as a transaction; the returned Object is the result
        // or the suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteByUidCallable(uid), continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Deletes every row in one statement; an empty table completes the same way.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(), continuation);
    }
}
