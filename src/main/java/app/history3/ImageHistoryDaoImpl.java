/*
 * Stores and reads image history rows in the ImageHistory table through Room. The constructor
 * builds the insertion adapter and two shared delete statements once. insert passes an
 * ImageHistoryInsertTask to CoroutinesRoom.execute, and the two deletes run their own Callables
 * there. getAll returns LiveData that re-queries whenever the table changes. Each write commits
 * only after its statement returns and ends the transaction on every path. Generation times go
 * through the shared DateConverter in both directions, and the expanded column holds 1 or 0.
 */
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

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps ImageHistory to the ImageHistory table. Writes go through CoroutinesRoom.b with the caller's
 * continuation, and getAll returns LiveData.
 */
public final class ImageHistoryDaoImpl extends ImageHistoryDao {
    /**
     * Used by both the insert binding and getAll's mapping of generationTime.
     */
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    /**
     * ImageHistoryInsertTask reaches this adapter through the public field.
     */
    public final EntityInsertionAdapter<ImageHistory> __insertionAdapterOfImageHistory;
    public final SharedSQLiteStatement __preparedStmtOfClearAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;

    public ImageHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfImageHistory = new EntityInsertionAdapter<ImageHistory>(roomDatabase) {
            @Override
            public String createQuery() {
                // Bind indexes follow this column list: 1 imageUrl, 2 loadedFrom, 3
                // generationTime, 4 uid, 5 expanded. nullif(?, 0) writes a rowId of 0 as NULL in
                // uid, while a rowId of 9 is written as 9. OR ABORT makes a clash throw rather
                // than overwrite the existing row.
                return "INSERT OR ABORT INTO `ImageHistory` (`imageUrl`,`loadedFrom`,`generationTime`,`uid`,`expanded`) VALUES (?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportStatement, ImageHistory imageHistory) {
                // A null URL is stored as NULL and reads back as null.
                if (imageHistory.imageUrl == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindString(1, imageHistory.imageUrl);
                }
                // Stored as an integer, and getAll reads it back with getInt.
                supportStatement.bindLong(2, imageHistory.loadedFrom);
                // A null timestamp is stored as NULL, which puts the row last in getAll's DESC
                // ordering.
                Long timestamp = ImageHistoryDaoImpl.this.__dateConverter.toTimestamp(imageHistory.generationTime);
                if (timestamp == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindLong(3, timestamp.longValue());
                }
                // Bound as is; the nullif in the statement turns 0 into NULL.
                supportStatement.bindLong(4, imageHistory.rowId);
                // true is written as 1 and false as 0; getAll treats any nonzero value as true.
                supportStatement.bindLong(5, (long) (imageHistory.flagged ? 1 : 0));
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // deleteByUid binds slot 1 on each acquire of this shared statement.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ImageHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ImageHistory";
            }
        };
    }

    @Override
    public LiveData<List<ImageHistory>> getAll() {
        // Pooled query with zero arguments, kept for the life of the LiveData and released in
        // finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ImageHistory ORDER BY generationTime DESC", 0);
        // Room re-runs the Callable on each invalidation of ImageHistory while the LiveData is
        // observed. The false flag means there is no wrapping transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ImageHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                // A fresh cursor is opened for each run and closed in finally, even when the
                // mapping throws.
                Cursor query = DBUtil.query(ImageHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // Lookups happen once per run; a missing column throws here, before any row is
                    // read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "imageUrl");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "loadedFrom");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "generationTime");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "expanded");
                    // Sized from the row count; an empty table yields an empty list.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The constructor takes the URL, the source and the date. uid and expanded
                        // are set afterwards from the same row.
                        ImageHistory imageHistory = new ImageHistory(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), ImageHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow3) ? null : Long.valueOf(query.getLong(columnIndexOrThrow3))));
                        imageHistory.rowId = query.getLong(columnIndexOrThrow4);
                        imageHistory.flagged = query.getInt(columnIndexOrThrow5) != 0;
                        arrayList.add(imageHistory);
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }

            // Hands the pooled query back once this source is collected
            @Override
            public void finalize() {
                acquire.release();
            }
        });
    }

    public Object insert(ImageHistory obj, Continuation continuation) {
        ImageHistory imageHistory = obj;
        // The true flag marks the task as transactional work for Room. The new row id from
        // ImageHistoryInsertTask reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new ImageHistoryInsertTask(this, imageHistory), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        // The transaction end and the statement release both sit in finally, so a failed delete
        // rolls back and the statement is still returned.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ImageHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.acquire();
                // A uid with no matching row deletes nothing and still returns Unit.INSTANCE.
                acquire.bindLong(1, uid);
                // Checked before beginTransaction, so misuse of a suspending transaction throws
                // before anything opens.
                ImageHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                ImageHistoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The count of deleted rows is ignored.
                    acquire.executeUpdateDelete();
                    ImageHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ImageHistoryDaoImpl.this.__db.endTransaction();
                    // Frees the shared statement for the next caller
                    ImageHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // On any Throwable the catch ends the transaction without marking it successful, which
        // rolls it back. It then releases the statement and rethrows.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.acquire();
                ImageHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                ImageHistoryDaoImpl.this.__db.beginTransaction();
                Unit result;
                try {
                    acquire.executeUpdateDelete();
                    ImageHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    ImageHistoryDaoImpl.this.__db.endTransaction();
                    ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                    throw throwable;
                }
                // Reached only after setTransactionSuccessful, so this commits clearing the table.
                ImageHistoryDaoImpl.this.__db.endTransaction();
                // Frees the shared statement for the next caller
                ImageHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                return result;
            }
        }, continuation);
    }
}
