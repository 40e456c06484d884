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
 * Room DAO for the DayOfWeekHistory table. Every write goes through k1.j_2.b with the database and
 * true.
 */
public final class DayOfWeekHistoryDao extends AbstractDayOfWeekDao {
    public final DateConverter converter = new DateConverter(0);
    public final RoomDatabase database;
    public final k1.m_2<DayOfWeekHistory> insertStatement;
    public final k1.w_2 deleteByUidStatement;
    public final k1.w_2 deleteAllStatement;

    /**
     * Column positions are looked up by name, so the order of columns returned by SELECT * does
     * not matter.
     */
    class LoadAllCallable implements Callable {
        final k1.t_2 statement;

        LoadAllCallable(k1.t_2 roomQuery) {
            this.statement = roomQuery;
        }

        @Override
        public List<DayOfWeekHistory> call() {
            Cursor _cursor = m1.c_2.b(DayOfWeekHistoryDao.this.database, this.statement, false, null);
            try {
                int _cursorIndexOfDayOfWeek = m1.b_2.a(_cursor, "dayOfWeek");
                int _cursorIndexOfTimestampMillisec = m1.b_2.a(_cursor, "generationTime");
                int _cursorIndexOfBackgroundColor = m1.b_2.a(_cursor, "backgroundColor");
                int _cursorIndexOfRowId = m1.b_2.a(_cursor, "uid");
                List<DayOfWeekHistory> _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    String dayOfWeek;
                    Long _tmpValue;
                    // A NULL dayOfWeek becomes null rather than an empty string.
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
                    // A NULL generationTime reaches the converter as null rather than as 0.
                    Date dateTime = DayOfWeekHistoryDao.this.converter.fromTimestamp(_tmpValue);
                    int backgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                    DayOfWeekHistory item = new DayOfWeekHistory(dayOfWeek, dateTime, backgroundColor);
                    item.uid = _cursor.getLong(_cursorIndexOfRowId);
                    _result.add(item);
                }
                return _result;
            } finally {
                // The cursor is closed even when mapping a row throws.
                _cursor.close();
            }
        }

        @Override
        public void finalize() {
            this.statement.p();
        }
    }

    class DeleteByUidCallable implements Callable<wa.k_2> {
        final long id;

        DeleteByUidCallable(long id) {
            this.id = id;
        }

        @Override
        public wa.k_2 call() {
            n1.f_2 _stmt = DayOfWeekHistoryDao.this.deleteByUidStatement.a();
            // id fills placeholder 1 of the delete statement.
            _stmt.O(1, this.id);
            DayOfWeekHistoryDao.this.database.a();
            DayOfWeekHistoryDao.this.database.i();
            try {
                _stmt.r();
                DayOfWeekHistoryDao.this.database.n();
                return wa.k_2.a;
            } finally {
                // j runs whether or not the delete succeeded, before the statement slot is
                // checked.
                DayOfWeekHistoryDao.this.database.j();
                k1.w_2 statement = DayOfWeekHistoryDao.this.deleteByUidStatement;
                // hands the cached statement back to the shared slot
                if (_stmt == statement.c) {
                    statement.a_5.set(false);
                }
            }
        }
    }

    class DeleteAllCallable implements Callable<wa.k_2> {
        DeleteAllCallable() {
        }

        @Override
        public wa.k_2 call() {
            n1.f_2 _stmt = DayOfWeekHistoryDao.this.deleteAllStatement.a();
            DayOfWeekHistoryDao.this.database.a();
            DayOfWeekHistoryDao.this.database.i();
            wa.k_2 _result;
            try {
                _stmt.r();
                DayOfWeekHistoryDao.this.database.n();
                _result = wa.k_2.a;
            } catch (Throwable t) {
                DayOfWeekHistoryDao.this.database.j();
                DayOfWeekHistoryDao.this.deleteAllStatement.d(_stmt);
                throw t;
            }
            DayOfWeekHistoryDao.this.database.j();
            k1.w_2 statement = DayOfWeekHistoryDao.this.deleteAllStatement;
            // hands the cached statement back to the shared slot
            if (_stmt == statement.c) {
                statement.a_5.set(false);
            }
            return _result;
        }
    }

    public DayOfWeekHistoryDao(RoomDatabase __db) {
        this.database = __db;
        this.insertStatement = new k1.m_2(__db) {
            @Override
            public String c() {
                // nullif turns a uid of 0 into NULL, so the table's own key rule chooses the
                // value. OR ABORT stops the statement on a constraint conflict.
                return "INSERT OR ABORT INTO `DayOfWeekHistory` (`dayOfWeek`,`generationTime`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(n1.f_2 stmt, Object item) {
                DayOfWeekHistory value = (DayOfWeekHistory) item;
                // Bind indexes must follow the column list, which differs from MonthHistory:
                // dayOfWeek is 1, generationTime is 2, backgroundColor is 3 and uid is 4.
                if (value.dayOfWeek == null) {
                    stmt.v(1);
                } else {
                    stmt.k(1, value.dayOfWeek);
                }
                Long _tmp = DayOfWeekHistoryDao.this.converter.toTimestamp(value.generationTime);
                // A null converted timestamp is bound as SQL NULL.
                if (_tmp == null) {
                    stmt.v(2);
                } else {
                    stmt.O(2, _tmp.longValue());
                }
                stmt.O(3, value.backgroundColor);
                stmt.O(4, value.uid);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new k1.w_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM DayOfWeekHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new k1.w_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM DayOfWeekHistory";
            }
        };
    }

    @Override
    public LiveData<List<DayOfWeekHistory>> getAll() {
        // Rows come back newest generationTime first.
        return this.database.e_4.b(new String[]{"DayOfWeekHistory"}, false, new LoadAllCallable(k1.t_2.o("SELECT * FROM DayOfWeekHistory ORDER BY generationTime DESC", 0)));
    }

    public Object insert(Object o, za.d_2 continuation) {
        DayOfWeekHistory dayOfWeekHistory = (DayOfWeekHistory) o;
        // The insert runs through GenericItemInsertCallable, not a DayOfWeek-specific task.
        return k1.j_2.b(this.database, true, new GenericItemInsertCallable(this, dayOfWeekHistory), continuation);
    }

    @Override
    public Object deleteByUid(long id, za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new DeleteByUidCallable(id), continuation);
    }

    @Override
    public Object deleteAll(za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new DeleteAllCallable(), continuation);
    }
}
