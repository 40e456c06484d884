package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.ColorHistory;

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
 * Maps ColorHistory to the ColorHistory table. Each write is a Callable passed to j_2.b with the
 * caller's continuation, and getAll returns LiveData.
 */
public final class ColorHistoryDaoImpl extends ColorHistoryDao {
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    public final m_2<ColorHistory> __insertionAdapterOfColorHistory;
    public final w_2 __preparedStmtOfClearAll;
    public final w_2 __preparedStmtOfDeleteByUid;

    public ColorHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The insert adapter and both delete statements are built once here and reused by every
        // call on this instance.
        this.__insertionAdapterOfColorHistory = new m_2<ColorHistory>(roomDatabase) {
            @Override
            public String c() {
                // OR ABORT makes a constraint conflict, such as a duplicate uid, fail the insert
                // instead of replacing the row. nullif sends a rowId of 0 as NULL, so rowId 0
                // binds NULL and rowId 7 binds 7.
                return "INSERT OR ABORT INTO `ColorHistory` (`colorValue`,`colorName`,`textColorValue`,`generationTime`,`uid`,`expanded`) VALUES (?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void e(f_2 supportStatement, ColorHistory colorHistory) {
                // Bind positions are 1-based and follow the column list above: color goes to
                // colorValue, textColor to textColorValue, rowId to uid and flagged to expanded.
                supportStatement.O(1, colorHistory.color);
                if (colorHistory.colorName == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, colorHistory.colorName);
                }
                supportStatement.O(3, colorHistory.textColor);
                // A null timestamp from the converter is bound as SQL NULL rather than skipped, so
                // position 4 is always filled.
                Long timestamp = ColorHistoryDaoImpl.this.__dateConverter.toTimestamp(colorHistory.generationTime);
                if (timestamp == null) {
                    supportStatement.v(4);
                } else {
                    supportStatement.O(4, timestamp.longValue());
                }
                supportStatement.O(5, colorHistory.rowId);
                // flagged is stored as 1 or 0, and getAll reads any nonzero value back as true.
                supportStatement.O(6, (long) (colorHistory.flagged ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByUid = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ColorHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ColorHistory";
            }
        };
    }

    @Override
    public LiveData<List<ColorHistory>> getAll() {
        // Rows come newest first, and SQLite sorts a NULL generationTime last under DESC.
        final t_2 acquire = t_2.o("SELECT * FROM ColorHistory ORDER BY generationTime DESC", 0);
        // This array names the table the query reads, so renaming the table means changing it
        // together with the SQL.
        return this.__db.e_4.b(new String[]{"ColorHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor query = c_2.b(ColorHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name because SELECT * returns them in table order, not
                    // in the order of the insert column list.
                    int columnIndexOrThrow = b_2.a(query, "colorValue");
                    int columnIndexOrThrow2 = b_2.a(query, "colorName");
                    int columnIndexOrThrow3 = b_2.a(query, "textColorValue");
                    int columnIndexOrThrow4 = b_2.a(query, "generationTime");
                    int columnIndexOrThrow5 = b_2.a(query, "uid");
                    int columnIndexOrThrow6 = b_2.a(query, "expanded");
                    // An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Only colorName and generationTime are checked for NULL. The int columns
                        // are read directly.
                        ColorHistory colorHistory = new ColorHistory(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3), ColorHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow4) ? null : Long.valueOf(query.getLong(columnIndexOrThrow4))));
                        // uid and expanded are not constructor arguments, so they are set after
                        // the object is built.
                        colorHistory.rowId = query.getLong(columnIndexOrThrow5);
                        colorHistory.flagged = query.getInt(columnIndexOrThrow6) != 0;
                        arrayList.add(colorHistory);
                    }
                    return arrayList;
                } finally {
                    // This runs even when a column lookup or getter throws, so the cursor is
                    // closed on every path.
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
        ColorHistory colorHistory = (ColorHistory) obj;
        return j_2.b(this.__db, true, new ColorHistoryInsertTask(this, colorHistory), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                f_2 acquire = ColorHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a();
                // The uid is bound before the statement runs. A uid with no matching row deletes
                // nothing and still returns k_2.a.
                acquire.O(1, uid);
                ColorHistoryDaoImpl.this.__db.a();
                ColorHistoryDaoImpl.this.__db.i();
                try {
                    acquire.r();
                    ColorHistoryDaoImpl.this.__db.n();
                    return k_2.a;
                } finally {
                    ColorHistoryDaoImpl.this.__db.j();
                    // Frees the shared statement for the next caller
                    if (acquire == ColorHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.c) {
                        ColorHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a_5.set(false);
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
                // Unlike deleteByUid, this statement takes no parameters and removes every row of
                // the table.
                f_2 acquire = ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.a();
                ColorHistoryDaoImpl.this.__db.a();
                ColorHistoryDaoImpl.this.__db.i();
                k_2 result;
                try {
                    acquire.r();
                    ColorHistoryDaoImpl.this.__db.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    ColorHistoryDaoImpl.this.__db.j();
                    ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.d(acquire);
                    throw throwable;
                }
                ColorHistoryDaoImpl.this.__db.j();
                // Frees the shared statement for the next caller
                if (acquire == ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.c) {
                    ColorHistoryDaoImpl.this.__preparedStmtOfClearAll.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
