package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.bridge.DateConverter;
import app.bridge.DiceListConverter;
import app.dice.model.DiceItem;
import app.history4.DiceHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for DiceHistory: insert, update, deletes, a live list ordered by time and a lookup
 * by uid.
 */
public final class DiceHistoryDaoImpl extends DiceHistoryDao {
    public final DateConverter dateConverter = new DateConverter(0);
    public final DiceListConverter diceConverter = new DiceListConverter(0);
    public final androidx.room.e_2 database;
    public final k1.m_2<DiceHistory> insertAdapter;
    public final k1.l_2<DiceHistory> updateAdapter;
    public final k1.w_2 deleteByUidQuery;
    public final k1.w_2 deleteAllQuery;

    public DiceHistoryDaoImpl(androidx.room.e_2 database) {
        this.database = database;
        this.insertAdapter = new k1.m_2<DiceHistory>(database) {
            @Override
            public void e(n1.f_2 statement, DiceHistory diceHistory) {
                DiceHistory entity = diceHistory;
                // The timestamp is the first column in this table's SQL, so it binds at position 1
                // and uid moves to position 4.
                Long timestamp = DiceHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.v(1);
                } else {
                    statement.O(1, timestamp.longValue());
                }
                DiceListConverter diceListConverter = DiceHistoryDaoImpl.this.diceConverter;
                ArrayList<DiceItem> dices = entity.dices;
                Objects.requireNonNull(diceListConverter);
                // The dice list is always serialised, with no null branch. On read, a NULL column
                // reaches toList as null.
                String json = new y9.h_2().f(dices);
                z.d_2.d(json, "Gson().toJson(value)");
                statement.k(2, json);
                statement.O(3, entity.backgroundColor);
                // nullif in the INSERT text turns a uid of 0 into NULL, so 0 is stored as NULL and
                // 5 as 5.
                statement.O(4, entity.uid);
            }

            @Override
            public String c() {
                // With OR ABORT, a clash on an existing uid fails the insert instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `DiceHistory` (`generationTime`,`dices`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new k1.l_2<DiceHistory>(database) {
            @Override
            public void e(n1.f_2 statement, DiceHistory diceHistory) {
                DiceHistory entity = diceHistory;
                Long timestamp = DiceHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.v(1);
                } else {
                    statement.O(1, timestamp.longValue());
                }
                DiceListConverter diceListConverter = DiceHistoryDaoImpl.this.diceConverter;
                ArrayList<DiceItem> dices = entity.dices;
                Objects.requireNonNull(diceListConverter);
                String json = new y9.h_2().f(dices);
                z.d_2.d(json, "Gson().toJson(value)");
                statement.k(2, json);
                statement.O(3, entity.backgroundColor);
                statement.O(4, entity.uid);
                // Position 5 is the WHERE uid and repeats the value at position 4, so an update
                // never moves a row to another uid.
                statement.O(5, entity.uid);
            }

            @Override
            public String c() {
                // The four SET placeholders and the WHERE placeholder are bound in this order by
                // e() above.
                return "UPDATE OR ABORT `DiceHistory` SET `generationTime` = ?,`dices` = ?,`backgroundColor` = ?,`uid` = ? WHERE `uid` = ?";
            }
        };
        this.deleteByUidQuery = new k1.w_2(database) {
            @Override
            public String c() {
                return "DELETE FROM DiceHistory WHERE uid = ?";
            }
        };
        this.deleteAllQuery = new k1.w_2(database) {
            @Override
            public String c() {
                return "DELETE FROM DiceHistory";
            }
        };
    }

    @Override
    public LiveData<List<DiceHistory>> getAll() {
        // Rows come newest first. A NULL generationTime sorts last under DESC in SQLite.
        final k1.t_2 query = k1.t_2.o("SELECT * FROM DiceHistory ORDER BY generationTime DESC", 0);
        return this.database.e_4.b(new String[]{"DiceHistory"}, false, new Callable<List<DiceHistory>>() {
            // call() may run many times for one LiveData, so the shared query is only handed to
            // p() in finalize.
            @Override
            public void finalize() {
                query.p();
            }

            @Override
            public List<DiceHistory> call() {
                Cursor cursor = m1.c_2.b(DiceHistoryDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = m1.b_2.a(cursor, "generationTime");
                    int dicesIndex = m1.b_2.a(cursor, "dices");
                    int backgroundColorIndex = m1.b_2.a(cursor, "backgroundColor");
                    int uidIndex = m1.b_2.a(cursor, "uid");
                    // The list is presized to the row count. An empty table gives an empty list.
                    ArrayList<DiceHistory> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        Date generationTime = DiceHistoryDaoImpl.this.dateConverter.toDate(timestamp);
                        String json = cursor.isNull(dicesIndex) ? null : cursor.getString(dicesIndex);
                        ArrayList<DiceItem> dices = DiceHistoryDaoImpl.this.diceConverter.toList(json);
                        int backgroundColor = cursor.getInt(backgroundColorIndex);
                        DiceHistory diceHistory = new DiceHistory(generationTime, dices, backgroundColor);
                        diceHistory.uid = cursor.getLong(uidIndex);
                        list.add(diceHistory);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object getByUid(long uid, za.d_2<? super DiceHistory> continuation) {
        final k1.t_2 query = k1.t_2.o("SELECT * FROM DiceHistory WHERE uid = ?", 1);
        query.O(1, uid);
        return k1.j_2.a(this.database, false, new CancellationSignal(), new Callable<DiceHistory>() {
            @Override
            public DiceHistory call() {
                DiceHistory diceHistory;
                Cursor cursor = m1.c_2.b(DiceHistoryDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = m1.b_2.a(cursor, "generationTime");
                    int dicesIndex = m1.b_2.a(cursor, "dices");
                    int backgroundColorIndex = m1.b_2.a(cursor, "backgroundColor");
                    int uidIndex = m1.b_2.a(cursor, "uid");
                    // When no row has this uid, the result is null rather than an exception.
                    if (cursor.moveToFirst()) {
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        Date generationTime = DiceHistoryDaoImpl.this.dateConverter.toDate(timestamp);
                        String json = cursor.isNull(dicesIndex) ? null : cursor.getString(dicesIndex);
                        ArrayList<DiceItem> dices = DiceHistoryDaoImpl.this.diceConverter.toList(json);
                        int backgroundColor = cursor.getInt(backgroundColorIndex);
                        diceHistory = new DiceHistory(generationTime, dices, backgroundColor);
                        diceHistory.uid = cursor.getLong(uidIndex);
                    } else {
                        diceHistory = null;
                    }
                    return diceHistory;
                } finally {
                    cursor.close();
                    // This query is used for this one call only, so query.p() follows the cursor
                    // close here instead of waiting for finalize.
                    query.p();
                }
            }
        }, continuation);
    }

    public Object insert(DiceHistory diceHistory, za.d_2<? super Long> continuation) {
        final DiceHistory entity = diceHistory;
        return k1.j_2.b(this.database, true, new EntryInsertTask(this, entity), continuation);
    }

    public Object update(DiceHistory diceHistory, za.d_2<? super wa.k_2> continuation) {
        final DiceHistory entity = diceHistory;
        return k1.j_2.b(this.database, true, new EntryUpdateTask(this, entity), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new Callable<wa.k_2>() {
            @Override
            public wa.k_2 call() {
                n1.f_2 acquire = DiceHistoryDaoImpl.this.deleteByUidQuery.a();
                acquire.O(1, uid);
                DiceHistoryDaoImpl.this.database.a();
                DiceHistoryDaoImpl.this.database.i();
                try {
                    acquire.r();
                    DiceHistoryDaoImpl.this.database.n();
                    return wa.k_2.a;
                } finally {
                    DiceHistoryDaoImpl.this.database.j();
                    // Frees the shared statement for reuse
                    k1.w_2 sharedStatement = DiceHistoryDaoImpl.this.deleteByUidQuery;
                    if (acquire == sharedStatement.c) {
                        sharedStatement.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new Callable<wa.k_2>() {
            @Override
            public wa.k_2 call() {
                n1.f_2 acquire = DiceHistoryDaoImpl.this.deleteAllQuery.a();
                DiceHistoryDaoImpl.this.database.a();
                DiceHistoryDaoImpl.this.database.i();
                wa.k_2 result;
                try {
                    acquire.r();
                    DiceHistoryDaoImpl.this.database.n();
                    result = wa.k_2.a;
                } catch (Throwable e) {
                    DiceHistoryDaoImpl.this.database.j();
                    DiceHistoryDaoImpl.this.deleteAllQuery.d(acquire);
                    throw e;
                }
                // This is reached only after a successful delete. The catch above hands the
                // statement to d() before rethrowing.
                DiceHistoryDaoImpl.this.database.j();
                k1.w_2 sharedStatement = DiceHistoryDaoImpl.this.deleteAllQuery;
                if (acquire == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
