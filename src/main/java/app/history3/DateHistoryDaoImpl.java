package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.DateHistory;

import app.room.support.j_2;
import app.room.support.m_2;
import app.room.support.t_2;
import app.room.support.w_2;

import m1.b_2;
import m1.c_2;

import n1.f_2;

import wa.k_2;

import za.d_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room-style DAO for the DateHistory table. The four Date columns are stored as Long timestamps
 * through DateConverter.
 */
public final class DateHistoryDaoImpl extends AbstractEntityDao {
    public final RoomDatabase __db;
    public final m_2<DateHistory> __insertionAdapterOfDateHistory;
    public final DateConverter __converters = new DateConverter(0);
    public final w_2 __preparedStmtOfDeleteByUid;
    public final w_2 __preparedStmtOfDeleteAll;
    public DateHistoryDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDateHistory = new m_2<DateHistory>(__db) {
            @Override
            public String c() {
                // A zero uid becomes NULL through nullif, so an entity that was never saved is not
                // written with uid 0. OR ABORT makes a constraint conflict fail this statement
                // rather than replace the existing row.
                return "INSERT OR ABORT INTO `DateHistory` (`generationTime`,`date`,`fromDate`,`toDate`,`backgroundColor`,`uid`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(final f_2 stmt, final DateHistory value) {
                // A null timestamp takes the v path for its column; any other value is bound with
                // O. Columns 2 to 4 repeat this pattern.
                final Long _tmp = DateHistoryDaoImpl.this.__converters.toTimestamp(value.generationTime);
                if(_tmp == null) {
                    stmt.v(1);
                } else {
                    stmt.O(1, _tmp);
                }
                final Long _tmp_1 = DateHistoryDaoImpl.this.__converters.toTimestamp(value.date);
                if(_tmp_1 == null) {
                    stmt.v(2);
                } else {
                    stmt.O(2, _tmp_1);
                }
                final Long _tmp_2 = DateHistoryDaoImpl.this.__converters.toTimestamp(value.fromDate);
                if(_tmp_2 == null) {
                    stmt.v(3);
                } else {
                    stmt.O(3, _tmp_2);
                }
                final Long _tmp_3 = DateHistoryDaoImpl.this.__converters.toTimestamp(value.toDate);
                if(_tmp_3 == null) {
                    stmt.v(4);
                } else {
                    stmt.O(4, _tmp_3);
                }
                // backgroundColor and uid are primitives, so they are always bound with O and
                // never take the null path.
                stmt.O(5, value.backgroundColor);
                stmt.O(6, value.uid);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByUid = new w_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM DateHistory WHERE uid = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new w_2(__db) {
            @Override
            public String c() {
                final String _query = "DELETE FROM DateHistory";
                return _query;
            }
        };
    }

    /**
     * The argument must be a DateHistory, or the cast throws ClassCastException before any
     * database work.
     */
    public Object insertHistory(final Object o, final d_2 c) {
        final DateHistory history = (DateHistory) o;

        final Callable<k_2> _inlineCallable = new InsertDayOfWeekTask(this, history);

        return j_2.b(this.__db, true, _inlineCallable, c);
    }

    @Override
    public LiveData<List<DateHistory>> getAll() {
        // Newest generationTime comes first. SQLite sorts NULLs as the smallest value, so rows
        // with no generationTime come last.
        final String _sql = "SELECT * FROM DateHistory ORDER BY generationTime DESC";
        final t_2 _statement = t_2.o(_sql, 0);

        // The LiveData watches the DateHistory table, so each write to it makes call() run the
        // query again.
        return this.__db.getInvalidationTracker().createLiveData(new String[] { "DateHistory" }, false, new Callable<List<DateHistory>>() {
            @Override
            public List<DateHistory> call() throws Exception {
                final Cursor _cursor = c_2.b(__db, _statement, false, null);
                try {
                    // Column indices are looked up once per query, not once per row.
                    final int _cursorIndexOfGenerationTime = b_2.a(_cursor, "generationTime");
                    final int _cursorIndexOfDate = b_2.a(_cursor, "date");
                    final int _cursorIndexOfFromDate = b_2.a(_cursor, "fromDate");
                    final int _cursorIndexOfToDate = b_2.a(_cursor, "toDate");
                    final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
                    final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
                    // The list is sized to the row count, so an empty table gives an empty list,
                    // not null.
                    final List<DateHistory> _result = new ArrayList<DateHistory>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final DateHistory _item;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                        }
                        final Date _tmpGenerationTime = DateHistoryDaoImpl.this.__converters.toDate(_tmp);
                        final Long _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfDate)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                        }
                        final Date _tmpDate = DateHistoryDaoImpl.this.__converters.toDate(_tmp_1);
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfFromDate)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfFromDate);
                        }
                        final Date _tmpFromDate = DateHistoryDaoImpl.this.__converters.toDate(_tmp_2);
                        final Long _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfToDate)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(_cursorIndexOfToDate);
                        }
                        final Date _tmpToDate = DateHistoryDaoImpl.this.__converters.toDate(_tmp_3);
                        final int _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                        // uid is not a constructor argument, so it is assigned after the object is
                        // built.
                        _item = new DateHistory(_tmpGenerationTime, _tmpDate, _tmpFromDate, _tmpToDate, _tmpBackgroundColor);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        _item.uid = _tmpUid;
                        _result.add(_item);
                    }
                    return _result;
                }
                finally {
                    // The cursor is closed even if a conversion throws partway through the rows.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Every run of call() reuses _statement, so its p() cleanup waits until this
                // callable is finalized.
                _statement.p();
            }
        });
    }

    @Override
    public Object deleteByUid(final long uid, final d_2<? super k_2> c) {

        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                final f_2 _stmt = __preparedStmtOfDeleteByUid.a();
                int _argIndex = 1;
                // The uid is bound before the transaction begins. A uid that matches no row
                // deletes nothing and still returns normally.
                _stmt.O(_argIndex, uid);
                __db.beginTransaction();
                try {
                    _stmt.r();
                    // If r() throws, this line is skipped and endTransaction rolls back the
                    // delete.
                    __db.setTransactionSuccessful();
                    return k_2.a;
                }
                finally {
                    // The transaction ends before the statement is passed back through d, on both
                    // the success path and the failure path.
                    __db.endTransaction();
                    __preparedStmtOfDeleteByUid.d(_stmt);
                }
            }
        }, c);

    }

    @Override
    public Object deleteAll(final d_2<? super k_2> c) {

        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                final f_2 _stmt = __preparedStmtOfDeleteAll.a();
                __db.beginTransaction();
                try {
                    // Deletes every row. The LiveData from getAll then re-queries and emits an
                    // empty list.
                    _stmt.r();
                    __db.setTransactionSuccessful();
                    return k_2.a;
                }
                finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.d(_stmt);
                }
            }
        }, c);

    }
}
