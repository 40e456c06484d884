package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.bridge.DateConverter;
import app.bridge.LongListConverter;
import app.history4.NumberHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for NumberHistory rows: insert, update, delete by uid or all, a live list and a
 * one-shot lookup by uid.
 */
public final class NumberHistoryDaoImpl extends TopicDaoBase {
    public final LongListConverter listConverter = new LongListConverter(0);
    public final DateConverter dateConverter = new DateConverter(0);
    public final androidx.room.e_2 database;
    public final k1.m_2<NumberHistory> insertAdapter;
    public final k1.l_2<NumberHistory> updateAdapter;
    public final k1.w_2 deleteByUidQuery;
    public final k1.w_2 deleteAllQuery;

    public NumberHistoryDaoImpl(androidx.room.e_2 database) {
        this.database = database;
        this.insertAdapter = new k1.m_2<NumberHistory>(database) {
            @Override
            public void e(n1.f_2 statement, NumberHistory numberHistory) {
                NumberHistory entity = numberHistory;
                LongListConverter longListConverter = NumberHistoryDaoImpl.this.listConverter;
                ArrayList<Long> numbers = entity.numbers;
                Objects.requireNonNull(longListConverter);
                // numbers is always serialised and bound at position 1. Unlike the nullable
                // columns, there is no null branch on write.
                String json = new y9.h_2().f(numbers);
                z.d_2.d(json, "Gson().toJson(value)");
                statement.k(1, json);
                Long timestamp = NumberHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.v(2);
                } else {
                    statement.O(2, timestamp.longValue());
                }
                statement.O(3, entity.rangeMinValue);
                statement.O(4, entity.rangeMaxValue);
                statement.O(5, entity.backgroundColor);
                // A uid of 0 becomes NULL through nullif in the INSERT text, so 0 is stored as
                // NULL and 12 as 12.
                statement.O(6, entity.uid);
                // The boolean is stored as 1 or 0. Reads treat any non-zero value as true.
                statement.O(7, entity.expanded ? 1L : 0L);
            }

            @Override
            public String c() {
                // With OR ABORT, a uid clash raises an error rather than overwriting the existing
                // row.
                return "INSERT OR ABORT INTO `NumberHistory` (`numbers`,`generationTime`,`rangeMinValue`,`rangeMaxValue`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
            }
        };
        new AtomicBoolean(false);
        this.updateAdapter = new k1.l_2<NumberHistory>(database) {
            @Override
            public void e(n1.f_2 statement, NumberHistory numberHistory) {
                NumberHistory entity = numberHistory;
                LongListConverter longListConverter = NumberHistoryDaoImpl.this.listConverter;
                ArrayList<Long> numbers = entity.numbers;
                Objects.requireNonNull(longListConverter);
                String json = new y9.h_2().f(numbers);
                z.d_2.d(json, "Gson().toJson(value)");
                statement.k(1, json);
                Long timestamp = NumberHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.v(2);
                } else {
                    statement.O(2, timestamp.longValue());
                }
                statement.O(3, entity.rangeMinValue);
                statement.O(4, entity.rangeMaxValue);
                statement.O(5, entity.backgroundColor);
                // uid is bound twice: position 6 sets it and position 8 selects the row. Both come
                // from the same field, so the row keeps its uid.
                statement.O(6, entity.uid);
                statement.O(7, entity.expanded ? 1L : 0L);
                statement.O(8, entity.uid);
            }

            @Override
            public String c() {
                // Bind positions 1 to 8 must match these placeholders in order. The WHERE clause
                // uses the last one.
                return "UPDATE OR ABORT `NumberHistory` SET `numbers` = ?,`generationTime` = ?,`rangeMinValue` = ?,`rangeMaxValue` = ?,`backgroundColor` = ?,`uid` = ?,`expanded` = ? WHERE `uid` = ?";
            }
        };
        this.deleteByUidQuery = new k1.w_2(database) {
            @Override
            public String c() {
                return "DELETE FROM NumberHistory WHERE uid = ?";
            }
        };
        this.deleteAllQuery = new k1.w_2(database) {
            @Override
            public String c() {
                return "DELETE FROM NumberHistory";
            }
        };
    }

    @Override
    public LiveData<List<NumberHistory>> getAll() {
        // Rows come newest first. Under DESC in SQLite, rows with a NULL generationTime sort last.
        final k1.t_2 query = k1.t_2.o("SELECT * FROM NumberHistory ORDER BY generationTime DESC", 0);
        return this.database.e_4.b(new String[]{"NumberHistory"}, false, new Callable<List<NumberHistory>>() {
            // call() may run many times for one LiveData, so the shared query is only handed to
            // p() in finalize.
            @Override
            public void finalize() {
                query.p();
            }

            @Override
            public List<NumberHistory> call() {
                Cursor cursor = m1.c_2.b(NumberHistoryDaoImpl.this.database, query, false, null);
                try {
                    int numbersIndex = m1.b_2.a(cursor, "numbers");
                    int generationTimeIndex = m1.b_2.a(cursor, "generationTime");
                    int rangeMinValueIndex = m1.b_2.a(cursor, "rangeMinValue");
                    int rangeMaxValueIndex = m1.b_2.a(cursor, "rangeMaxValue");
                    int backgroundColorIndex = m1.b_2.a(cursor, "backgroundColor");
                    int uidIndex = m1.b_2.a(cursor, "uid");
                    int expandedIndex = m1.b_2.a(cursor, "expanded");
                    ArrayList<NumberHistory> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL numbers column reaches toList as null rather than as an empty
                        // string.
                        String json = cursor.isNull(numbersIndex) ? null : cursor.getString(numbersIndex);
                        ArrayList<Long> numbers = NumberHistoryDaoImpl.this.listConverter.toList(json);
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        NumberHistory numberHistory = new NumberHistory(numbers, NumberHistoryDaoImpl.this.dateConverter.toDate(timestamp), cursor.getLong(rangeMinValueIndex), cursor.getLong(rangeMaxValueIndex), cursor.getInt(backgroundColorIndex));
                        numberHistory.uid = cursor.getLong(uidIndex);
                        // Any non-zero stored value reads as expanded, which matches the 1/0
                        // written on insert and update.
                        numberHistory.expanded = cursor.getInt(expandedIndex) != 0;
                        list.add(numberHistory);
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object findByUid(long uid, za.d_2<? super NumberHistory> continuation) {
        final k1.t_2 query = k1.t_2.o("SELECT * FROM NumberHistory WHERE uid = ?", 1);
        // The uid is bound once here, before the callable exists. Every run of the callable sees
        // this value.
        query.O(1, uid);
        return k1.j_2.a(this.database, false, new CancellationSignal(), new Callable<NumberHistory>() {
            @Override
            public NumberHistory call() {
                NumberHistory numberHistory;
                Cursor cursor = m1.c_2.b(NumberHistoryDaoImpl.this.database, query, false, null);
                try {
                    int numbersIndex = m1.b_2.a(cursor, "numbers");
                    int generationTimeIndex = m1.b_2.a(cursor, "generationTime");
                    int rangeMinValueIndex = m1.b_2.a(cursor, "rangeMinValue");
                    int rangeMaxValueIndex = m1.b_2.a(cursor, "rangeMaxValue");
                    int backgroundColorIndex = m1.b_2.a(cursor, "backgroundColor");
                    int uidIndex = m1.b_2.a(cursor, "uid");
                    int expandedIndex = m1.b_2.a(cursor, "expanded");
                    // Only the first row is read. When no row has this uid, the method returns
                    // null rather than throwing.
                    if (cursor.moveToFirst()) {
                        String json = cursor.isNull(numbersIndex) ? null : cursor.getString(numbersIndex);
                        ArrayList<Long> numbers = NumberHistoryDaoImpl.this.listConverter.toList(json);
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        NumberHistory entity = new NumberHistory(numbers, NumberHistoryDaoImpl.this.dateConverter.toDate(timestamp), cursor.getLong(rangeMinValueIndex), cursor.getLong(rangeMaxValueIndex), cursor.getInt(backgroundColorIndex));
                        entity.uid = cursor.getLong(uidIndex);
                        entity.expanded = cursor.getInt(expandedIndex) != 0;
                        numberHistory = entity;
                    } else {
                        numberHistory = null;
                    }
                    return numberHistory;
                } finally {
                    cursor.close();
                    // This query serves a single call, so query.p() runs here right after the
                    // cursor closes instead of in finalize.
                    query.p();
                }
            }
        }, continuation);
    }

    public Object insert(NumberHistory numberHistory, za.d_2<? super Long> continuation) {
        final NumberHistory entity = numberHistory;
        return k1.j_2.b(this.database, true, new NumberHistoryInsertCallable(this, entity), continuation);
    }

    public Object update(NumberHistory numberHistory, za.d_2<? super wa.k_2> continuation) {
        final NumberHistory entity = numberHistory;
        return k1.j_2.b(this.database, true, new NumberHistoryUpdateCallable(this, entity), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new Callable<wa.k_2>() {
            @Override
            public wa.k_2 call() {
                n1.f_2 acquire = NumberHistoryDaoImpl.this.deleteByUidQuery.a();
                acquire.O(1, uid);
                NumberHistoryDaoImpl.this.database.a();
                NumberHistoryDaoImpl.this.database.i();
                try {
                    acquire.r();
                    NumberHistoryDaoImpl.this.database.n();
                    return wa.k_2.a;
                } finally {
                    NumberHistoryDaoImpl.this.database.j();
                    // Frees the shared statement for reuse
                    k1.w_2 sharedStatement = NumberHistoryDaoImpl.this.deleteByUidQuery;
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
                n1.f_2 acquire = NumberHistoryDaoImpl.this.deleteAllQuery.a();
                NumberHistoryDaoImpl.this.database.a();
                NumberHistoryDaoImpl.this.database.i();
                wa.k_2 result;
                try {
                    acquire.r();
                    NumberHistoryDaoImpl.this.database.n();
                    result = wa.k_2.a;
                } catch (Throwable e) {
                    NumberHistoryDaoImpl.this.database.j();
                    NumberHistoryDaoImpl.this.deleteAllQuery.d(acquire);
                    throw e;
                }
                // This is reached only when the delete succeeded. The catch above hands the
                // statement to d() and rethrows.
                NumberHistoryDaoImpl.this.database.j();
                k1.w_2 sharedStatement = NumberHistoryDaoImpl.this.deleteAllQuery;
                if (acquire == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
