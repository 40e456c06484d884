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
 * Room DAO for the MonthHistory table. Every write goes through k1.j_2.b with the database and
 * true.
 */
public final class MonthHistoryDao extends AbstractRecordDao {
    public final DateConverter converter = new DateConverter(0);
    public final RoomDatabase database;
    public final k1.m_2<MonthHistory> insertStatement;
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
        public List<MonthHistory> call() {
            Cursor _cursor = m1.c_2.b(MonthHistoryDao.this.database, this.statement, false, null);
            try {
                int _cursorIndexOfTimestampMillisec = m1.b_2.a(_cursor, "generationTime");
                int _cursorIndexOfYearMonth = m1.b_2.a(_cursor, "month");
                int _cursorIndexOfBackgroundColor = m1.b_2.a(_cursor, "backgroundColor");
                int _cursorIndexOfRowId = m1.b_2.a(_cursor, "uid");
                List<MonthHistory> _result = new ArrayList(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    // A NULL generationTime reaches the converter as null rather than as 0.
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
        final long uid;

        DeleteByUidCallable(long uid) {
            this.uid = uid;
        }

        @Override
        public wa.k_2 call() {
            n1.f_2 _stmt = MonthHistoryDao.this.deleteByUidStatement.a();
            // uid fills placeholder 1 of the delete statement.
            _stmt.O(1, this.uid);
            MonthHistoryDao.this.database.a();
            MonthHistoryDao.this.database.i();
            try {
                _stmt.r();
                MonthHistoryDao.this.database.n();
                return wa.k_2.a;
            } finally {
                // j runs whether or not the delete succeeded, before the statement slot is
                // checked.
                MonthHistoryDao.this.database.j();
                k1.w_2 statement = MonthHistoryDao.this.deleteByUidStatement;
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
            n1.f_2 _stmt = MonthHistoryDao.this.deleteAllStatement.a();
            MonthHistoryDao.this.database.a();
            MonthHistoryDao.this.database.i();
            wa.k_2 _result;
            try {
                _stmt.r();
                MonthHistoryDao.this.database.n();
                _result = wa.k_2.a;
            } catch (Throwable t) {
                MonthHistoryDao.this.database.j();
                MonthHistoryDao.this.deleteAllStatement.d(_stmt);
                throw t;
            }
            MonthHistoryDao.this.database.j();
            k1.w_2 statement = MonthHistoryDao.this.deleteAllStatement;
            // hands the cached statement back to the shared slot
            if (_stmt == statement.c) {
                statement.a_5.set(false);
            }
            return _result;
        }
    }

    public MonthHistoryDao(RoomDatabase __db) {
        this.database = __db;
        this.insertStatement = new k1.m_2(__db) {
            @Override
            public String c() {
                // nullif turns a uid of 0 into NULL, so the table's own key rule chooses the
                // value. OR ABORT stops the statement on a constraint conflict.
                return "INSERT OR ABORT INTO `MonthHistory` (`generationTime`,`month`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(n1.f_2 stmt, Object item) {
                MonthHistory value = (MonthHistory) item;
                // Bind indexes must follow the column list: generationTime is 1, month is 2,
                // backgroundColor is 3 and uid is 4.
                Long _tmp = MonthHistoryDao.this.converter.toTimestamp(value.generationTime);
                // A null converted timestamp is bound as SQL NULL.
                if (_tmp == null) {
                    stmt.v(1);
                } else {
                    stmt.O(1, _tmp.longValue());
                }
                if (value.month == null) {
                    stmt.v(2);
                } else {
                    stmt.k(2, value.month);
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
                return "DELETE FROM MonthHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new k1.w_2(__db) {
            @Override
            public String c() {
                return "DELETE FROM MonthHistory";
            }
        };
    }

    @Override
    public LiveData<List<MonthHistory>> getAll() {
        // Rows come back newest generationTime first.
        return this.database.e_4.b(new String[]{"MonthHistory"}, false, new LoadAllCallable(k1.t_2.o("SELECT * FROM MonthHistory ORDER BY generationTime DESC", 0)));
    }

    public Object insert(Object o, za.d_2 continuation) {
        MonthHistory monthHistory = (MonthHistory) o;
        // Resolves to the row id returned by InsertMonthTask.
        return k1.j_2.b(this.database, true, new InsertMonthTask(this, monthHistory), continuation);
    }

    @Override
    public Object deleteByUid(long uid, za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new DeleteByUidCallable(uid), continuation);
    }

    @Override
    public Object deleteAll(za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new DeleteAllCallable(), continuation);
    }
}
