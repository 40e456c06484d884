package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.RiverHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.room.support.j_2;
import app.room.support.m_2;
import app.room.support.t_2;
import app.room.support.w_2;
import m1.b_2;
import m1.c_2;
import n1.f_2;
import wa.k_2;
import za.d_2;

/**
 * Maps RiverHistory to the RiverHistory table. Each write is a Callable passed to j_2.b with the
 * caller's continuation, and getAll returns LiveData.
 */
public final class RiverHistoryDaoImpl extends RiverHistoryDao {
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    public final m_2<RiverHistory> __insertionAdapterOfResultEntity;
    public final w_2 __preparedStmtOfClearAll;
    public final w_2 __preparedStmtOfDeleteByUid;

    public RiverHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The insert adapter and both delete statements are built once here and shared by every
        // call on this instance.
        this.__insertionAdapterOfResultEntity = new m_2<RiverHistory>(roomDatabase) {
            @Override
            public String c() {
                // OR ABORT fails the insert on a constraint conflict such as a duplicate uid.
                // nullif turns a rowId of 0 into NULL, while any other rowId is stored as given.
                return "INSERT OR ABORT INTO `RiverHistory` (`backgroundColor`,`riverTitle`,`riverDescription`,`generationTime`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(f_2 supportStatement, RiverHistory result) {
                // Positions are 1-based and must match the column list order: backgroundColor,
                // riverTitle, riverDescription, generationTime, then rowId as uid.
                supportStatement.O(1, result.backgroundColor);
                // A null title or description is bound as SQL NULL, and getAll turns NULL back
                // into null.
                if (result.riverTitle == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, result.riverTitle);
                }
                if (result.riverDescription == null) {
                    supportStatement.v(3);
                } else {
                    supportStatement.k(3, result.riverDescription);
                }
                // A null timestamp from the converter is bound as NULL, so position 4 is always
                // filled.
                Long timestamp = RiverHistoryDaoImpl.this.__dateConverter.toTimestamp(result.generationTime);
                if (timestamp == null) {
                    supportStatement.v(4);
                } else {
                    supportStatement.O(4, timestamp.longValue());
                }
                supportStatement.O(5, result.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByUid = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM RiverHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM RiverHistory";
            }
        };
    }

    @Override
    public LiveData<List<RiverHistory>> getAll() {
        // Rows come newest first, and SQLite places a NULL generationTime last under DESC.
        final t_2 acquire = t_2.o("SELECT * FROM RiverHistory ORDER BY generationTime DESC", 0);
        // This array names the table the query reads, so a table rename has to change it along
        // with the SQL.
        return this.__db.e_4.b(new String[]{"RiverHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor query = c_2.b(RiverHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // Indices are found by column name because SELECT * follows table order, which
                    // need not match the insert list.
                    int columnIndexOrThrow = b_2.a(query, "backgroundColor");
                    int columnIndexOrThrow2 = b_2.a(query, "riverTitle");
                    int columnIndexOrThrow3 = b_2.a(query, "riverDescription");
                    int columnIndexOrThrow4 = b_2.a(query, "generationTime");
                    int columnIndexOrThrow5 = b_2.a(query, "uid");
                    // An empty table gives an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        RiverHistory riverHistory = new RiverHistory(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), RiverHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                        // uid is not a constructor argument, so it is assigned after the object is
                        // built.
                        riverHistory.rowId = query.getLong(columnIndexOrThrow5);
                        arrayList.add(riverHistory);
                    }
                    return arrayList;
                } finally {
                    // This runs even when a lookup or getter throws, so the cursor is closed on
                    // every path.
                    query.close();
                }
            }

            // Hands the pooled query back once this source is collected
            @Override
            public void finalize() {
                acquire.p();
            }
        });
    }

    public Object insert(Object obj, d_2 continuation) {
        RiverHistory result = (RiverHistory) obj;
        return j_2.b(this.__db, true, new RiverHistoryInsertTask(this, result), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                f_2 acquire = RiverHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a();
                // A uid that matches no row deletes nothing and still returns k_2.a.
                acquire.O(1, uid);
                RiverHistoryDaoImpl.this.__db.a();
                RiverHistoryDaoImpl.this.__db.i();
                try {
                    acquire.r();
                    RiverHistoryDaoImpl.this.__db.n();
                    return k_2.a;
                } finally {
                    RiverHistoryDaoImpl.this.__db.j();
                    // Frees the shared statement for the next caller
                    if (acquire == RiverHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.c) {
                        RiverHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(d_2<? super k_2> continuation) {
        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                // This statement has no parameters and removes every row of the table.
                f_2 acquire = RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.a();
                RiverHistoryDaoImpl.this.__db.a();
                RiverHistoryDaoImpl.this.__db.i();
                k_2 result;
                try {
                    acquire.r();
                    RiverHistoryDaoImpl.this.__db.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    RiverHistoryDaoImpl.this.__db.j();
                    RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.d(acquire);
                    throw throwable;
                }
                RiverHistoryDaoImpl.this.__db.j();
                // Frees the shared statement for the next caller
                if (acquire == RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.c) {
                    RiverHistoryDaoImpl.this.__preparedStmtOfClearAll.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
