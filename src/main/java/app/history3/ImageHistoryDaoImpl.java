package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.ImageHistory;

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
 * Maps ImageHistory to the ImageHistory table. Writes go through j_2.b with the caller's
 * continuation, and getAll returns LiveData.
 */
public final class ImageHistoryDaoImpl extends ImageHistoryDao {
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    public final m_2<ImageHistory> __insertionAdapterOfImageHistory;
    public final w_2 __preparedStmtOfClearAll;
    public final w_2 __preparedStmtOfDeleteByUid;

    public ImageHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The adapter and both delete statements are built once and reused by every call on this
        // instance.
        this.__insertionAdapterOfImageHistory = new m_2<ImageHistory>(roomDatabase) {
            @Override
            public String c() {
                // OR ABORT fails the insert on a constraint conflict such as a duplicate uid.
                // nullif sends a rowId of 0 as NULL, for example rowId 0 binds NULL and rowId 12
                // binds 12.
                return "INSERT OR ABORT INTO `ImageHistory` (`imageUrl`,`loadedFrom`,`generationTime`,`uid`,`expanded`) VALUES (?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void e(f_2 supportStatement, ImageHistory imageHistory) {
                // Positions are 1-based and match the column list: imageUrl, loadedFrom,
                // generationTime, rowId as uid, then flagged as expanded.
                if (imageHistory.imageUrl == null) {
                    supportStatement.v(1);
                } else {
                    supportStatement.k(1, imageHistory.imageUrl);
                }
                supportStatement.O(2, imageHistory.loadedFrom);
                // A null timestamp from the converter is bound as NULL, so position 3 is always
                // filled.
                Long timestamp = ImageHistoryDaoImpl.this.__dateConverter.toTimestamp(imageHistory.generationTime);
                if (timestamp == null) {
                    supportStatement.v(3);
                } else {
                    supportStatement.O(3, timestamp.longValue());
                }
                supportStatement.O(4, imageHistory.rowId);
                // flagged is stored as 1 or 0, and getAll treats any nonzero value as true.
                supportStatement.O(5, (long) (imageHistory.flagged ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByUid = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ImageHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ImageHistory";
            }
        };
    }

    @Override
    public LiveData<List<ImageHistory>> getAll() {
        // Rows come newest first, and a NULL generationTime sorts last under DESC in SQLite.
        final t_2 acquire = t_2.o("SELECT * FROM ImageHistory ORDER BY generationTime DESC", 0);
        // This array names the table the query reads, so a table rename must update it together
        // with the SQL.
        return this.__db.e_4.b(new String[]{"ImageHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor query = c_2.b(ImageHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // Columns are resolved by name because SELECT * returns table order, not the
                    // insert column order.
                    int columnIndexOrThrow = b_2.a(query, "imageUrl");
                    int columnIndexOrThrow2 = b_2.a(query, "loadedFrom");
                    int columnIndexOrThrow3 = b_2.a(query, "generationTime");
                    int columnIndexOrThrow4 = b_2.a(query, "uid");
                    int columnIndexOrThrow5 = b_2.a(query, "expanded");
                    // An empty table yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        ImageHistory imageHistory = new ImageHistory(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), ImageHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3))));
                        // uid and expanded are set after construction because the constructor does
                        // not take them.
                        imageHistory.rowId = query.getLong(columnIndexOrThrow4);
                        imageHistory.flagged = query.getInt(columnIndexOrThrow5) != 0;
                        arrayList.add(imageHistory);
                    }
                    return arrayList;
                } finally {
                    // This runs even if a lookup or getter throws, so the cursor is closed on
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
        ImageHistory imageHistory = (ImageHistory) obj;
        return j_2.b(this.__db, true, new ImageHistoryInsertTask(this, imageHistory), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                f_2 acquire = ImageHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a();
                // A uid with no matching row deletes nothing and still returns k_2.a.
                acquire.O(1, uid);
                ImageHistoryDaoImpl.this.__db.a();
                ImageHistoryDaoImpl.this.__db.i();
                try {
                    acquire.r();
                    ImageHistoryDaoImpl.this.__db.n();
                    return k_2.a;
                } finally {
                    ImageHistoryDaoImpl.this.__db.j();
                    // Frees the shared statement for the next caller
                    if (acquire == ImageHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.c) {
                        ImageHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a_5.set(false);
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
                f_2 acquire = ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.a();
                ImageHistoryDaoImpl.this.__db.a();
                ImageHistoryDaoImpl.this.__db.i();
                k_2 result;
                try {
                    acquire.r();
                    ImageHistoryDaoImpl.this.__db.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    ImageHistoryDaoImpl.this.__db.j();
                    ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.d(acquire);
                    throw throwable;
                }
                ImageHistoryDaoImpl.this.__db.j();
                // Frees the shared statement for the next caller
                if (acquire == ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.c) {
                    ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
