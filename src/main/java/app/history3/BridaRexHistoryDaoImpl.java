package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.BridaRexHistory;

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
 * Maps BridaRexHistory objects to and from the BridaRexHistory table. Reads find columns by
 * name, while inserts bind by position.
 */
public final class BridaRexHistoryDaoImpl extends BridaRexHistoryDao {
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    public final m_2<BridaRexHistory> insertionAdapter;
    public final w_2 deleteAllStatement;
    public final w_2 deleteByUidStatement;

    public BridaRexHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.database = roomDatabase;
        // Bind positions 1 to 5 follow the column list in c(). Adding or reordering a column means
        // changing both together.
        this.insertionAdapter = new m_2(roomDatabase) {
            @Override
            public void e(f_2 supportStatement, Object obj) {
                BridaRexHistory bridaRexHistory = (BridaRexHistory) obj;
                // A null generationTime, or a null result from the converter, takes the v(1)
                // branch instead of binding a long.
                Long fromDate = BridaRexHistoryDaoImpl.this.dateConverter.dateToTimestamp(bridaRexHistory.generationTime);
                if (fromDate == null) {
                    supportStatement.v(1);
                } else {
                    supportStatement.O(1, fromDate.longValue());
                }
                String str = bridaRexHistory.question;
                if (str == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, str);
                }
                // question goes to 2 and prediction to 3. Each can be null independently, and
                // swapping them still compiles.
                String str2 = bridaRexHistory.prediction;
                if (str2 == null) {
                    supportStatement.v(3);
                } else {
                    supportStatement.k(3, str2);
                }
                supportStatement.O(4, bridaRexHistory.backgroundColor);
                // uid must stay fifth because only the fifth placeholder is wrapped in nullif.
                supportStatement.O(5, bridaRexHistory.uid);
            }

            @Override
            public String c() {
                // nullif(?, 0) writes a uid of 0 as NULL rather than 0. OR ABORT fails the
                // statement on a conflict instead of replacing a row.
                return "INSERT OR ABORT INTO `BridaRexHistory` (`generationTime`,`question`,`prediction`,`backgroundColor`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM BridaRexHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM BridaRexHistory";
            }
        };
    }

    @Override // app.history3.HistoryDao
    public LiveData<List<BridaRexHistory>> getAll() {
        // Newest first. SQLite sorts NULL lowest, so rows with a null generationTime come last.
        final t_2 query = t_2.o("SELECT * FROM BridaRexHistory ORDER BY generationTime DESC", 0);
        // The query object is reused by every run of call(). finalize ties query.p() to collection
        // of the callable.
        return this.database.e_4.b(new String[]{"BridaRexHistory"}, false, new Callable<List<BridaRexHistory>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.p();
            }

            @Override // java.util.concurrent.Callable
            public List<BridaRexHistory> call() {
                // Declared outside the loop but assigned on both branches for every row, so no
                // prediction carries over between rows.
                String str;
                Cursor cursor = c_2.b(BridaRexHistoryDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = b_2.a(cursor, "generationTime");
                    int questionIndex = b_2.a(cursor, "question");
                    int predictionIndex = b_2.a(cursor, "prediction");
                    int backgroundColorIndex = b_2.a(cursor, "backgroundColor");
                    int uidIndex = b_2.a(cursor, "uid");
                    // Presized from getCount. An empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long l = null;
                        if (!cursor.isNull(generationTimeIndex)) {
                            l = Long.valueOf(cursor.getLong(generationTimeIndex));
                        }
                        Date date = BridaRexHistoryDaoImpl.this.dateConverter.timestampToDate(l);
                        String string = cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex);
                        if (cursor.isNull(predictionIndex)) {
                            str = null;
                        } else {
                            str = cursor.getString(predictionIndex);
                        }
                        int i = cursor.getInt(backgroundColorIndex);
                        // Argument order is date, question, prediction, colour. Both strings share
                        // a type, so a swap would compile.
                        BridaRexHistory bridaRexHistory = new BridaRexHistory(date, string, str, i);
                        // uid is not a constructor argument, so it is set after construction.
                        bridaRexHistory.uid = cursor.getLong(uidIndex);
                        arrayList.add(bridaRexHistory);
                    }
                    return arrayList;
                } finally {
                    // Closed on every path, including when a read throws partway through.
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(BridaRexHistory bridaRexHistory, d_2<? super Long> continuation) {
        return j_2.b(this.database, true, new InsertBridaRexHistoryCallable(this, bridaRexHistory), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.database, true, new Callable<k_2>() {
            @Override // java.util.concurrent.Callable
            public k_2 call() {
                // The statement is shared, so the uid is rebound on each call before it runs.
                f_2 statement = BridaRexHistoryDaoImpl.this.deleteByUidStatement.a();
                statement.O(1, uid);
                RoomDatabase roomDatabase = BridaRexHistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                try {
                    // A uid with no matching row deletes nothing and still returns k_2.a.
                    statement.r();
                    // n() runs only after r() returns normally, while j() runs on every path.
                    BridaRexHistoryDaoImpl.this.database.n();
                    return k_2.a;
                } finally {
                    BridaRexHistoryDaoImpl.this.database.j();
                    // release the shared statement so it can be reused
                    w_2 sharedStatement = BridaRexHistoryDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only for the held instance c. A different statement from
                    // a() leaves it set.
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
                f_2 statement = BridaRexHistoryDaoImpl.this.deleteAllStatement.a();
                RoomDatabase roomDatabase = BridaRexHistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                k_2 result;
                try {
                    statement.r();
                    BridaRexHistoryDaoImpl.this.database.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    BridaRexHistoryDaoImpl.this.database.j();
                    BridaRexHistoryDaoImpl.this.deleteAllStatement.d(statement);
                    throw throwable;
                }
                BridaRexHistoryDaoImpl.this.database.j();
                // release the shared statement so it can be reused
                w_2 sharedStatement = BridaRexHistoryDaoImpl.this.deleteAllStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
