package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.TimeHistory;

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
 * Maps TimeHistory objects to and from the TimeHistory table. getAll finds columns by name, but
 * inserts bind by position, so column order matters only on the write side.
 */
public final class TimeHistoryDaoImpl extends TimeDao {
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    public final m_2<TimeHistory> insertionAdapter;
    public final w_2 deleteAllStatement;
    public final w_2 deleteByUidStatement;

    public TimeHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.database = roomDatabase;
        // Bind positions 1 to 4 follow the column list in c(). Adding or reordering a column means
        // changing both together.
        this.insertionAdapter = new m_2(roomDatabase) {
            @Override
            public void e(f_2 supportStatement, Object obj) {
                TimeHistory timeHistory = (TimeHistory) obj;
                // A null generationTime, or a null result from the converter, takes the v(1)
                // branch instead of binding a long.
                Long fromDate = TimeHistoryDaoImpl.this.dateConverter.dateToTimestamp(timeHistory.generationTime);
                if (fromDate == null) {
                    supportStatement.v(1);
                } else {
                    supportStatement.O(1, fromDate.longValue());
                }
                String str = timeHistory.time;
                if (str == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, str);
                }
                // uid is bound last because the SQL wraps only the fourth placeholder in nullif.
                supportStatement.O(3, timeHistory.backgroundColor);
                supportStatement.O(4, timeHistory.uid);
            }

            @Override
            public String c() {
                // nullif(?, 0) writes a uid of 0 as NULL, so an entity still holding 0 never
                // stores 0 as its key. OR ABORT makes a conflicting row fail the statement rather
                // than replace the existing one.
                return "INSERT OR ABORT INTO `TimeHistory` (`generationTime`,`time`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM TimeHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM TimeHistory";
            }
        };
    }

    @Override // app.history3.HistoryDao
    public LiveData<List<TimeHistory>> getAll() {
        // Newest first. SQLite sorts NULL lowest, so rows with a null generationTime come last.
        final t_2 query = t_2.o("SELECT * FROM TimeHistory ORDER BY generationTime DESC", 0);
        // The same query object serves every run of call(). finalize ties query.p() to collection
        // of the callable, not to any single call.
        return this.database.e_4.b(new String[]{"TimeHistory"}, false, new Callable<List<TimeHistory>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.p();
            }

            @Override // java.util.concurrent.Callable
            public List<TimeHistory> call() {
                Cursor cursor = c_2.b(TimeHistoryDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = b_2.a(cursor, "generationTime");
                    int timeIndex = b_2.a(cursor, "time");
                    int backgroundColorIndex = b_2.a(cursor, "backgroundColor");
                    int uidIndex = b_2.a(cursor, "uid");
                    // getCount presizes the list. An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long l = null;
                        if (!cursor.isNull(generationTimeIndex)) {
                            l = Long.valueOf(cursor.getLong(generationTimeIndex));
                        }
                        Date date = TimeHistoryDaoImpl.this.dateConverter.timestampToDate(l);
                        String string = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        int i = cursor.getInt(backgroundColorIndex);
                        // uid is not a constructor argument, so it is set after construction from
                        // the stored row.
                        TimeHistory timeHistory = new TimeHistory(date, string, i);
                        timeHistory.uid = cursor.getLong(uidIndex);
                        arrayList.add(timeHistory);
                    }
                    return arrayList;
                } finally {
                    // Closed on every path, including when a column lookup or a row read throws.
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(TimeHistory timeHistory, d_2<? super Long> continuation) {
        return j_2.b(this.database, true, new InsertTimeHistoryCallable(this, timeHistory), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.database, true, new Callable<k_2>() {
            @Override // java.util.concurrent.Callable
            public k_2 call() {
                // The statement comes from a shared holder, so the uid is bound fresh on every
                // call before it runs.
                f_2 statement = TimeHistoryDaoImpl.this.deleteByUidStatement.a();
                statement.O(1, uid);
                RoomDatabase roomDatabase = TimeHistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                try {
                    // A uid that matches no row deletes nothing and still returns k_2.a.
                    statement.r();
                    // n() is reached only when r() returns normally, while j() runs on every path.
                    // Keep that split when editing.
                    TimeHistoryDaoImpl.this.database.n();
                    return k_2.a;
                } finally {
                    TimeHistoryDaoImpl.this.database.j();
                    // release the shared statement so it can be reused
                    w_2 sharedStatement = TimeHistoryDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only when this call got the held instance c. Any other
                    // statement from a() leaves it alone.
                    if (statement == sharedStatement.c) {
                        sharedStatement.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteAll(d_2<? super k_2> continuation) {
        return j_2.b(this.database, true, new Callable<k_2>() {
            @Override // java.util.concurrent.Callable
            public k_2 call() {
                f_2 statement = TimeHistoryDaoImpl.this.deleteAllStatement.a();
                RoomDatabase roomDatabase = TimeHistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                k_2 result;
                try {
                    statement.r();
                    TimeHistoryDaoImpl.this.database.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    TimeHistoryDaoImpl.this.database.j();
                    TimeHistoryDaoImpl.this.deleteAllStatement.d(statement);
                    throw throwable;
                }
                TimeHistoryDaoImpl.this.database.j();
                // release the shared statement so it can be reused
                w_2 sharedStatement = TimeHistoryDaoImpl.this.deleteAllStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
