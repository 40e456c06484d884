package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import app.bridge.DateConverter;
import app.history4.CityHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Data access for the CityHistory table: one insert, two deletes and a live list ordered by
 * generation time.
 */
public final class CityHistoryDaoImpl extends CardItemDaoBase {
    public final DateConverter dateConverter = new DateConverter(0);
    public final androidx.room.e_2 database;
    public final k1.m_2<CityHistory> insertAdapter;
    public final k1.w_2 deleteByUidQuery;
    public final k1.w_2 deleteAllQuery;

    public CityHistoryDaoImpl(androidx.room.e_2 database) {
        this.database = database;
        this.insertAdapter = new k1.m_2<CityHistory>(database) {
            @Override
            public void e(n1.f_2 statement, CityHistory cityHistory) {
                CityHistory entity = cityHistory;
                // Bind positions 1 to 5 follow the column order in the INSERT text from c().
                // Reordering either side breaks the mapping.
                statement.O(1, entity.backgroundColor);
                String cityTitle = entity.cityTitle;
                // A null title takes its own binding branch. getAll reads it back through isNull,
                // so null stays null rather than becoming text.
                if (cityTitle == null) {
                    statement.v(2);
                } else {
                    statement.k(2, cityTitle);
                }
                String cityDescription = entity.cityDescription;
                if (cityDescription == null) {
                    statement.v(3);
                } else {
                    statement.k(3, cityDescription);
                }
                Long timestamp = CityHistoryDaoImpl.this.dateConverter.toTimestamp(entity.generationTime);
                if (timestamp == null) {
                    statement.v(4);
                } else {
                    statement.O(4, timestamp.longValue());
                }
                // uid is bound as-is, and nullif in the SQL turns 0 into NULL. For example, uid 0
                // is stored as NULL and uid 7 as 7.
                statement.O(5, entity.uid);
            }

            @Override
            public String c() {
                // With OR ABORT, a conflicting uid makes this insert fail instead of replacing the
                // existing row.
                return "INSERT OR ABORT INTO `CityHistory` (`backgroundColor`,`cityTitle`,`cityDescription`,`generationTime`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidQuery = new k1.w_2(database) {
            @Override
            public String c() {
                return "DELETE FROM CityHistory WHERE uid = ?";
            }
        };
        this.deleteAllQuery = new k1.w_2(database) {
            @Override
            public String c() {
                return "DELETE FROM CityHistory";
            }
        };
    }

    @Override
    public LiveData<List<CityHistory>> getAll() {
        // DESC lists the newest entries first. In SQLite NULL sorts lowest, so rows without a
        // generationTime come last.
        final k1.t_2 query = k1.t_2.o("SELECT * FROM CityHistory ORDER BY generationTime DESC", 0);
        return this.database.e_4.b(new String[]{"CityHistory"}, false, new Callable<List<CityHistory>>() {
            // The same query object serves every run of call(), so query.p() is left to finalize
            // instead of running after each call.
            @Override
            public void finalize() {
                query.p();
            }

            @Override
            public List<CityHistory> call() {
                Cursor cursor = m1.c_2.b(CityHistoryDaoImpl.this.database, query, false, null);
                try {
                    int backgroundColorIndex = m1.b_2.a(cursor, "backgroundColor");
                    int cityTitleIndex = m1.b_2.a(cursor, "cityTitle");
                    int cityDescriptionIndex = m1.b_2.a(cursor, "cityDescription");
                    int generationTimeIndex = m1.b_2.a(cursor, "generationTime");
                    int uidIndex = m1.b_2.a(cursor, "uid");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    ArrayList<CityHistory> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int backgroundColor = cursor.getInt(backgroundColorIndex);
                        String cityTitle = cursor.isNull(cityTitleIndex) ? null : cursor.getString(cityTitleIndex);
                        String cityDescription = cursor.isNull(cityDescriptionIndex) ? null : cursor.getString(cityDescriptionIndex);
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        CityHistory cityHistory = new CityHistory(backgroundColor, cityTitle, cityDescription, CityHistoryDaoImpl.this.dateConverter.toDate(timestamp));
                        // uid is not a constructor argument, so it is set after construction.
                        cityHistory.uid = cursor.getLong(uidIndex);
                        list.add(cityHistory);
                    }
                    return list;
                } finally {
                    // Closing in finally keeps the cursor from leaking if a column read throws.
                    cursor.close();
                }
            }
        });
    }

    public Object insert(CityHistory cityHistory, za.d_2<? super Long> continuation) {
        final CityHistory entity = cityHistory;
        return k1.j_2.b(this.database, true, new CityHistoryInsertCallable(this, entity), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, za.d_2<? super wa.k_2> continuation) {
        return k1.j_2.b(this.database, true, new Callable<wa.k_2>() {
            @Override
            public wa.k_2 call() {
                n1.f_2 acquire = CityHistoryDaoImpl.this.deleteByUidQuery.a();
                acquire.O(1, uid);
                CityHistoryDaoImpl.this.database.a();
                CityHistoryDaoImpl.this.database.i();
                try {
                    acquire.r();
                    CityHistoryDaoImpl.this.database.n();
                    return wa.k_2.a;
                } finally {
                    CityHistoryDaoImpl.this.database.j();
                    // Frees the shared statement for reuse
                    k1.w_2 sharedStatement = CityHistoryDaoImpl.this.deleteByUidQuery;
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
                n1.f_2 acquire = CityHistoryDaoImpl.this.deleteAllQuery.a();
                CityHistoryDaoImpl.this.database.a();
                CityHistoryDaoImpl.this.database.i();
                wa.k_2 result;
                try {
                    acquire.r();
                    CityHistoryDaoImpl.this.database.n();
                    result = wa.k_2.a;
                } catch (Throwable e) {
                    CityHistoryDaoImpl.this.database.j();
                    CityHistoryDaoImpl.this.deleteAllQuery.d(acquire);
                    throw e;
                }
                // This is reached only on success. The failure path above hands the statement to
                // d() itself before rethrowing.
                CityHistoryDaoImpl.this.database.j();
                k1.w_2 sharedStatement = CityHistoryDaoImpl.this.deleteAllQuery;
                if (acquire == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
