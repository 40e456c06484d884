/*
 * Stores and reads TimeHistory rows through Room. The constructor builds one insert adapter and
 * two reusable delete statements. getAll returns LiveData that requeries the TimeHistory table
 * when it changes, building each entity from its timestamp, time string and colour, and writing
 * the uid column into lastUsed. insertItem, deleteByUid and deleteAll each run a Callable through
 * CoroutinesRoom.execute inside a transaction, completing the continuation with the new uid or
 * Unit. dateConverter is shared by binding and reading, so it fixes the stored time format in both
 * directions.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.TimeHistory;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TimeHistoryDaoImpl extends TimeDao {
    /**
     * Converts generationTime to a nullable Long on insert and back to a Date on read, using the
     * same instance both ways.
     */
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    /**
     * InsertTimeHistoryCallable calls insertAndReturnId on this field directly.
     */
    public final EntityInsertionAdapter<TimeHistory> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByUidStatement;

    public TimeHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.database = roomDatabase;
        // Bind positions 1 to 4 follow the column list in createQuery(). Adding or reordering a column means
        // changing both together.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportStatement, Object obj) {
                TimeHistory timeHistory = (TimeHistory) obj;
                // A null Long from the converter is bound as SQL NULL rather than unboxed.
                Long fromDate = TimeHistoryDaoImpl.this.dateConverter.toTimestamp(timeHistory.generationTime);
                if (fromDate == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindLong(1, fromDate.longValue());
                }
                // time is the only string column, and bindString is reached only when it is
                // non-null.
                String str = timeHistory.time;
                if (str == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, str);
                }
                supportStatement.bindLong(3, timeHistory.backgroundColor);
                // lastUsed fills the uid slot through nullif(?, 0). A value of 0 is written as
                // NULL, and a value such as 12 is written as 12.
                supportStatement.bindLong(4, timeHistory.lastUsed);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a conflict such as an existing uid throw out of
                // insertAndReturnId. This statement has four columns, one fewer than the other
                // history tables.
                return "INSERT OR ABORT INTO `TimeHistory` (`generationTime`,`time`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TimeHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TimeHistory";
            }
        };
    }

    @Override // app.history3.HistoryDao
    public LiveData<List<TimeHistory>> getAll() {
        // No bind arguments, hence 0. Rows come back largest timestamp first, and NULL
        // generationTime rows come last because SQLite sorts NULL as smallest.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM TimeHistory ORDER BY generationTime DESC", 0);
        // The same query object serves every run of call(). finalize ties query.release() to collection
        // of the callable, not to any single call.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TimeHistory"}, false, new Callable<List<TimeHistory>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<TimeHistory> call() {
                // Each run opens its own cursor, and the finally block closes it even when a
                // lookup or conversion throws.
                Cursor cursor = DBUtil.query(TimeHistoryDaoImpl.this.database, query, false, null);
                try {
                    // Indices are resolved by name once per run, so a missing column throws before
                    // any row is read.
                    int generationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // The list is presized from getCount(). An empty table returns an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // l stays null for a NULL generationTime, so fromTimestamp receives null
                        // rather than 0.
                        Long l = null;
                        if (!cursor.isNull(generationTimeIndex)) {
                            l = Long.valueOf(cursor.getLong(generationTimeIndex));
                        }
                        Date date = TimeHistoryDaoImpl.this.dateConverter.fromTimestamp(l);
                        String string = cursor.isNull(timeIndex) ? null : cursor.getString(timeIndex);
                        int i = cursor.getInt(backgroundColorIndex);
                        // The constructor takes three values. The stored key is set afterwards on
                        // lastUsed, the same field the insert binds to uid.
                        TimeHistory timeHistory = new TimeHistory(date, string, i);
                        timeHistory.lastUsed = cursor.getLong(uidIndex);
                        arrayList.add(timeHistory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(TimeHistory timeHistory, Continuation<? super Long> continuation) {
        // true runs the Callable on Room's transaction path, and the continuation completes with
        // the id from insertAndReturnId.
        return CoroutinesRoom.execute(this.database, true, new InsertTimeHistoryCallable(this, timeHistory), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired and bound to uid before the transaction begins. The
                // finally block below returns it.
                SupportSQLiteStatement statement = TimeHistoryDaoImpl.this.deleteByUidStatement.acquire();
                statement.bindLong(1, uid);
                RoomDatabase roomDatabase = TimeHistoryDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // A uid that matches no row deletes nothing and still returns Unit.INSTANCE.
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only when executeUpdateDelete() returns normally, while endTransaction() runs on every path.
                    // Keep that split when editing.
                    TimeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    TimeHistoryDaoImpl.this.database.endTransaction();
                    // release the shared statement so it can be reused
                    SharedSQLiteStatement sharedStatement = TimeHistoryDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only when this call got the held instance c. Any other
                    // statement from acquire() leaves it alone.
                    sharedStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // Acquired once per call and released on both exit paths below.
                SupportSQLiteStatement statement = TimeHistoryDaoImpl.this.deleteAllStatement.acquire();
                RoomDatabase roomDatabase = TimeHistoryDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                Unit result;
                try {
                    // No WHERE clause, so every row is removed. An empty table is not an error.
                    statement.executeUpdateDelete();
                    TimeHistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    TimeHistoryDaoImpl.this.database.endTransaction();
                    TimeHistoryDaoImpl.this.deleteAllStatement.release(statement);
                    throw throwable;
                }
                // Normal path: ending the already-marked transaction commits the delete, then the
                // statement is released.
                TimeHistoryDaoImpl.this.database.endTransaction();
                // release the shared statement so it can be reused
                SharedSQLiteStatement sharedStatement = TimeHistoryDaoImpl.this.deleteAllStatement;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }
}
