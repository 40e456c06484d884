/*
 * Moves DayOfWeekHistory rows between Room and SQLite. getAll returns a LiveData list with the
 * newest rows first; insert, deleteByUid and deleteAll are suspending calls that each hand a
 * Callable to CoroutinesRoom.execute. The constructor builds one insertion adapter and two shared
 * delete statements over the given database. The inner callables borrow those statements, run them
 * inside a transaction and then give them back. The converter field turns the generationTime
 * column to and from Date on both the read path and the write path.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.DayOfWeekHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room DAO for the DayOfWeekHistory table. Every write goes through androidx.room.CoroutinesRoom.b with the database and
 * true.
 */
public final class DayOfWeekHistoryDao extends AbstractDayOfWeekDao {
    /**
     * Shared by LoadAllCallable and the insertion adapter, so any change to it alters both the
     * stored timestamps and the loaded ones.
     */
    public final DateConverter converter = new DateConverter(0);
    public final RoomDatabase database;
    public final androidx.room.EntityInsertionAdapter<DayOfWeekHistory> insertStatement;
    /**
     * Each SharedSQLiteStatement lends one compiled statement out through acquire, and every
     * acquire in this class is paired with a release in the same callable.
     */
    public final androidx.room.SharedSQLiteStatement deleteByUidStatement;
    public final androidx.room.SharedSQLiteStatement deleteAllStatement;

    /**
     * Runs the getAll query each time it is called; the LiveData can call it again after the table
     * changes, so the query object is kept for the callable's whole lifetime.
     */
    class LoadAllCallable implements Callable {
        final androidx.room.RoomSQLiteQuery statement;

        LoadAllCallable(androidx.room.RoomSQLiteQuery roomQuery) {
            this.statement = roomQuery;
        }

        @Override
        public List<DayOfWeekHistory> call() {
            // No cancellation signal is passed. The cursor is closed in the finally block even
            // when a column lookup below throws.
            Cursor _cursor = androidx.room.util.DBUtil.query(DayOfWeekHistoryDao.this.database, this.statement, false, null);
            try {
                // Columns are looked up by name, so the column order of SELECT * does not matter,
                // but a missing column throws.
                int _cursorIndexOfDayOfWeek = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dayOfWeek");
                int _cursorIndexOfTimestampMillisec = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
                int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                // Presized to the cursor's row count, so the loop never has to grow the list.
                List<DayOfWeekHistory> _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String dayOfWeek;
                    Long _tmpValue;
                    // dayOfWeek and generationTime are nullable, so each is checked before it is
                    // read; backgroundColor and uid are read directly as primitives.
                    if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
                        dayOfWeek = null;
                    } else {
                        dayOfWeek = _cursor.getString(_cursorIndexOfDayOfWeek);
                    }
                    if (_cursor.isNull(_cursorIndexOfTimestampMillisec)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = Long.valueOf(_cursor.getLong(_cursorIndexOfTimestampMillisec));
                    }
                    Date dateTime = DayOfWeekHistoryDao.this.converter.fromTimestamp(_tmpValue);
                    int backgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                    DayOfWeekHistory item = new DayOfWeekHistory(dayOfWeek, dateTime, backgroundColor);
                    // The constructor takes no uid, so it is set afterwards from the uid column.
                    item.rowId = _cursor.getLong(_cursorIndexOfRowId);
                    _result.add(item);
                }
                return _result;
            } finally {
                _cursor.close();
            }
        }

        /**
         * Gives the query back to Room's pool only when this callable is garbage-collected,
         * because the LiveData keeps reusing it until then.
         */
        @Override
        public void finalize() {
            this.statement.release();
        }
    }

    /**
     * Deletes the row whose uid matches. A uid with no row deletes nothing and still completes
     * normally.
     */
    class DeleteByUidCallable implements Callable<kotlin.Unit> {
        final long id;

        DeleteByUidCallable(long id) {
            this.id = id;
        }

        @Override
        public kotlin.Unit call() {
            androidx.sqlite.db.SupportSQLiteStatement _stmt = DayOfWeekHistoryDao.this.deleteByUidStatement.acquire();
            // Index 1 is the single ? in the WHERE uid = ? clause.
            _stmt.bindLong(1, this.id);
            // Room's guard against starting this blocking transaction from inside a suspending
            // Room transaction.
            DayOfWeekHistoryDao.this.database.assertNotSuspendingTransaction();
            DayOfWeekHistoryDao.this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                // Only this call marks the transaction to commit. If executeUpdateDelete throws,
                // the endTransaction in finally rolls the delete back.
                DayOfWeekHistoryDao.this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                // endTransaction runs whether or not the delete succeeded, before the statement slot is
                // checked.
                DayOfWeekHistoryDao.this.database.endTransaction();
                androidx.room.SharedSQLiteStatement statement = DayOfWeekHistoryDao.this.deleteByUidStatement;
                // hands the cached statement back to the shared slot
                statement.release(_stmt);
            }
        }
    }

    /**
     * Follows the same borrow, transaction and release steps as the uid delete, but with an
     * explicit catch, so the statement is released on both paths before the result or the
     * exception leaves.
     */
    class DeleteAllCallable implements Callable<kotlin.Unit> {
        DeleteAllCallable() {
        }

        @Override
        public kotlin.Unit call() {
            androidx.sqlite.db.SupportSQLiteStatement _stmt = DayOfWeekHistoryDao.this.deleteAllStatement.acquire();
            DayOfWeekHistoryDao.this.database.assertNotSuspendingTransaction();
            DayOfWeekHistoryDao.this.database.beginTransaction();
            kotlin.Unit _result;
            try {
                _stmt.executeUpdateDelete();
                DayOfWeekHistoryDao.this.database.setTransactionSuccessful();
                _result = kotlin.Unit.INSTANCE;
            } catch (Throwable t) {
                DayOfWeekHistoryDao.this.database.endTransaction();
                DayOfWeekHistoryDao.this.deleteAllStatement.release(_stmt);
                throw t;
            }
            DayOfWeekHistoryDao.this.database.endTransaction();
            androidx.room.SharedSQLiteStatement statement = DayOfWeekHistoryDao.this.deleteAllStatement;
            // hands the cached statement back to the shared slot
            statement.release(_stmt);
            return _result;
        }
    }

    /**
     * Only stores the database and creates the statement holders; no query runs here.
     */
    public DayOfWeekHistoryDao(RoomDatabase __db) {
        this.database = __db;
        this.insertStatement = new androidx.room.EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes a rowId of 0 as NULL rather than 0, and any nonzero rowId is
                // written as given. Under OR ABORT, a constraint clash aborts the statement and
                // throws.
                return "INSERT OR ABORT INTO `DayOfWeekHistory` (`dayOfWeek`,`generationTime`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object item) {
                DayOfWeekHistory value = (DayOfWeekHistory) item;
                if (value.dayOfWeek == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.dayOfWeek);
                }
                // What toTimestamp returns decides the binding: null binds SQL NULL, and any other
                // value binds its long.
                Long _tmp = DayOfWeekHistoryDao.this.converter.toTimestamp(value.generationTime);
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp.longValue());
                }
                stmt.bindLong(3, value.backgroundColor);
                // Bound to the fourth ?, which the nullif in the query rewrites when the value is
                // 0.
                stmt.bindLong(4, value.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // The uid delete binds its ? on each call; the delete-all statement takes no arguments.
        this.deleteByUidStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DayOfWeekHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM DayOfWeekHistory";
            }
        };
    }

    /**
     * The LiveData watches the DayOfWeekHistory table and re-runs LoadAllCallable when the table
     * is invalidated. The query has 0 bind arguments and sorts by generationTime DESC, so rows
     * with a NULL time come last.
     */
    @Override
    public LiveData<List<DayOfWeekHistory>> getAll() {
        return this.database.getInvalidationTracker().createLiveData(new String[]{"DayOfWeekHistory"}, false, new LoadAllCallable(androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM DayOfWeekHistory ORDER BY generationTime DESC", 0)));
    }

    /**
     * Passes this DAO and the row to GenericItemInsertCallable; whatever that callable returns is
     * the value the continuation resumes with.
     */
    public Object insert(DayOfWeekHistory o, kotlin.coroutines.Continuation continuation) {
        DayOfWeekHistory dayOfWeekHistory = o;
        return androidx.room.CoroutinesRoom.execute(this.database, true, new GenericItemInsertCallable(this, dayOfWeekHistory), continuation);
    }

    @Override
    public Object deleteByUid(long id, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The true argument makes Room run the callable as a transaction. The Object returned is
        // either the finished result or the coroutine suspension marker.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteByUidCallable(id), continuation);
    }

    @Override
    public Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Empties the whole table in one statement; an already empty table completes the same way.
        return androidx.room.CoroutinesRoom.execute(this.database, true, new DeleteAllCallable(), continuation);
    }
}
