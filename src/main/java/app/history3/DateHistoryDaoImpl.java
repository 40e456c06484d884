/*
 * Stores DateHistory rows in a Room database and reads them back. Date fields pass through the
 * shared DateConverter: bind turns each Date into a Long timestamp or NULL on insert, and getAll
 * turns the stored Longs back into Dates. The insertion adapter and the two shared delete
 * statements are built once in the constructor against the same RoomDatabase. Each delete acquires
 * its statement and releases it per call. Writes run through CoroutinesRoom.execute inside a
 * transaction, while getAll returns LiveData that requeries whenever the DateHistory table is
 * invalidated.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.DateHistory;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DateHistoryDaoImpl extends AbstractEntityDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<DateHistory> __insertionAdapterOfDateHistory;
    /**
     * Shared by the insert binder and the getAll reader, so a Date written and read back goes
     * through the same pair of conversions.
     */
    public final DateConverter __converters = new DateConverter(0);
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    public DateHistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDateHistory = new EntityInsertionAdapter<DateHistory>(__db) {
            @Override
            public String createQuery() {
                // Placeholders follow the order that bind fills them: 1 to 4 are the Date columns,
                // 5 is backgroundColor and 6 is uid. nullif stores a rowId of 0 as NULL in uid and
                // any other rowId as itself. OR ABORT makes a constraint conflict abort the
                // statement with an error.
                return "INSERT OR ABORT INTO `DateHistory` (`generationTime`,`date`,`fromDate`,`toDate`,`backgroundColor`,`uid`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final DateHistory value) {
                // Each Date becomes a Long through the converter, and a null result is bound as
                // SQL NULL, so a missing date is stored as NULL rather than as a number.
                final Long _tmp = DateHistoryDaoImpl.this.__converters.toTimestamp(value.generationTime);
                if(_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                final Long _tmp_1 = DateHistoryDaoImpl.this.__converters.toTimestamp(value.date);
                if(_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                final Long _tmp_2 = DateHistoryDaoImpl.this.__converters.toTimestamp(value.fromDate);
                if(_tmp_2 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_2);
                }
                final Long _tmp_3 = DateHistoryDaoImpl.this.__converters.toTimestamp(value.toDate);
                if(_tmp_3 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp_3);
                }
                // The int color is widened to long for binding, and getAll reads it back with
                // getInt.
                stmt.bindLong(5, value.backgroundColor);
                // Example: rowId 0 binds 0 here, which the query turns into NULL, while rowId 7
                // binds 7 and the row is written with uid 7.
                stmt.bindLong(6, value.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Both delete statements are reused across calls: each delete method acquires its
        // statement, binds any arguments and releases it when done.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DateHistory WHERE uid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM DateHistory";
                return _query;
            }
        };
    }

    /**
     * The true argument asks CoroutinesRoom.execute to run InsertDayOfWeekTask, built with this
     * DAO and the entry, inside a transaction; the value returned is whatever execute returns for
     * the continuation c.
     */
    public Object insertHistory(final DateHistory o, final Continuation c) {
        final DateHistory history = o;

        final Callable<Unit> _inlineCallable = new InsertDayOfWeekTask(this, history);

        return CoroutinesRoom.execute(this.__db, true, _inlineCallable, c);
    }

    @Override
    public LiveData<List<DateHistory>> getAll() {
        // Newest first: rows are sorted by generationTime descending. The query takes no
        // arguments, so the 0 passed to acquire is its argument count.
        final String _sql = "SELECT * FROM DateHistory ORDER BY generationTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

        // The LiveData watches only the DateHistory table, and false means the callable runs
        // outside a transaction. Each invalidation of the table reruns call(), which builds a
        // fresh list from a new cursor.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "DateHistory" }, false, new Callable<List<DateHistory>>() {
            @Override
            public List<DateHistory> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a missing column makes getColumnIndexOrThrow throw before any row is read.
                    final int _cursorIndexOfGenerationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "fromDate");
                    final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "toDate");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final List<DateHistory> _result = new ArrayList<DateHistory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DateHistory _item;
                        final Long _tmp;
                        // Each nullable timestamp column is read as a Long or null, and
                        // fromTimestamp then turns it into a Date for the constructor.
                        if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                        }
                        final Date _tmpGenerationTime = DateHistoryDaoImpl.this.__converters.fromTimestamp(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate = DateHistoryDaoImpl.this.__converters.fromTimestamp(_tmp_1);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfFromDate);
                        }
                        final Date _tmpFromDate = DateHistoryDaoImpl.this.__converters.fromTimestamp(_tmp_2);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfToDate);
                        }
                        final Date _tmpToDate = DateHistoryDaoImpl.this.__converters.fromTimestamp(_tmp_3);
                        final int _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                        // The constructor takes only the five column values, so uid is read
                        // separately and written to rowId afterwards.
                        _item = new DateHistory(_tmpGenerationTime, _tmpDate, _tmpFromDate, _tmpToDate, _tmpBackgroundColor);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        _item.rowId = _tmpUid;
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    // The cursor is closed even if reading a row throws, while the query statement
                    // stays held for later runs.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Every run of call() reuses _statement, so its release() cleanup waits until this
                // callable is finalized.
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteByUid(final long uid, final Continuation<? super Unit> c) {

        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // One statement is shared by every deleteByUid call, and index 1 fills the single
                // placeholder in the WHERE clause.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, uid);
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // If executeUpdateDelete() throws, this line is skipped and endTransaction rolls back the
                    // delete.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    // The transaction ends before the statement is passed back through release, on both
                    // the success path and the failure path.
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUid.release(_stmt);
                }
            }
        }, c);

    }

    @Override
    public Object deleteAll(final Continuation<? super Unit> c) {

        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Follows the same acquire, transaction and release order as deleteByUid, with
                // nothing to bind; if executeUpdateDelete throws, the transaction is never marked
                // successful and no row is removed.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                }
                finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, c);

    }
}
