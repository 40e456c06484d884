/*
 * Implements the BridaRexHistory data access on Room. The constructor builds one insert adapter
 * and two reusable delete statements from the given database, and the public methods hand work to
 * them. getAll returns LiveData that reruns its SELECT whenever the BridaRexHistory table is
 * invalidated, rebuilding each row into an entity. insertItem, deleteByUid and deleteAll each run
 * a Callable through CoroutinesRoom.execute inside a transaction, completing the continuation with
 * the new uid or Unit. dateConverter is used both when binding and when reading, so it fixes the
 * stored time format in both directions.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.BridaRexHistory;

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

/**
 * Maps BridaRexHistory objects to and from the BridaRexHistory table. Reads find columns by
 * name, while inserts bind by position.
 */
public final class BridaRexHistoryDaoImpl extends BridaRexHistoryDao {
    /**
     * Converts generationTime to a nullable Long when binding and back to a Date when reading. The
     * same instance serves both directions, so changing it changes both the stored form and the
     * decoded form.
     */
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    /**
     * InsertBridaRexHistoryCallable also reads this field directly and calls insertAndReturnId on
     * it inside its own transaction.
     */
    public final EntityInsertionAdapter<BridaRexHistory> insertionAdapter;
    /**
     * Each SharedSQLiteStatement hands out a compiled statement from acquire(). Every delete path
     * below gives it back with release() after the transaction ends.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByUidStatement;

    public BridaRexHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.database = roomDatabase;
        // Bind positions 1 to 5 follow the column list in createQuery(). Adding or reordering a column means
        // changing both together.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportStatement, Object obj) {
                BridaRexHistory bridaRexHistory = (BridaRexHistory) obj;
                // A null Long from the converter is bound as SQL NULL rather than unboxed with
                // longValue(), which would throw.
                Long fromDate = BridaRexHistoryDaoImpl.this.dateConverter.toTimestamp(bridaRexHistory.generationTime);
                if (fromDate == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindLong(1, fromDate.longValue());
                }
                // question and prediction follow the same pattern, so bindString is only reached
                // with a non-null value.
                String str = bridaRexHistory.question;
                if (str == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, str);
                }
                String str2 = bridaRexHistory.prediction;
                if (str2 == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, str2);
                }
                // backgroundColor is a plain int widened to long, so it needs no null branch.
                supportStatement.bindLong(4, bridaRexHistory.backgroundColor);
                // rowId lands in the nullif(?, 0) slot. A rowId of 0 is written as NULL, while a
                // rowId of 7 is written as 7.
                supportStatement.bindLong(5, bridaRexHistory.rowId);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict, such as a uid already in the table, fail
                // this statement with an exception that propagates out of insertAndReturnId.
                return "INSERT OR ABORT INTO `BridaRexHistory` (`generationTime`,`question`,`prediction`,`backgroundColor`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM BridaRexHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM BridaRexHistory";
            }
        };
    }

    @Override // app.history3.HistoryDao
    public LiveData<List<BridaRexHistory>> getAll() {
        // The 0 is the number of bind arguments, since this SELECT has none. DESC puts the largest
        // stored timestamp first, and because SQLite sorts NULL as smallest, rows with no
        // generationTime come last.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BridaRexHistory ORDER BY generationTime DESC", 0);
        // The query object is reused by every run of call(). finalize ties query.release() to collection
        // of the callable.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"BridaRexHistory"}, false, new Callable<List<BridaRexHistory>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<BridaRexHistory> call() {
                String str;
                // A new cursor is opened on every run, and the finally block closes it even if a
                // column lookup or a row conversion throws.
                Cursor cursor = DBUtil.query(BridaRexHistoryDaoImpl.this.database, query, false, null);
                try {
                    // Column indices are resolved by name once per run, before the loop. A column
                    // missing from the result throws before any row is read.
                    int generationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
                    int predictionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "prediction");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // getCount() only presizes the list. An empty table returns an empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // l stays null for a NULL generationTime, so fromTimestamp receives null
                        // rather than 0.
                        Long l = null;
                        if (!cursor.isNull(generationTimeIndex)) {
                            l = Long.valueOf(cursor.getLong(generationTimeIndex));
                        }
                        Date date = BridaRexHistoryDaoImpl.this.dateConverter.fromTimestamp(l);
                        String string = cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex);
                        if (cursor.isNull(predictionIndex)) {
                            str = null;
                        } else {
                            str = cursor.getString(predictionIndex);
                        }
                        // backgroundColor and uid are read with no isNull check, unlike the three
                        // columns above.
                        int i = cursor.getInt(backgroundColorIndex);
                        // uid is not a constructor argument, so it is copied onto rowId right
                        // after. Without that line, each returned item would keep the field's
                        // default instead of its stored key.
                        BridaRexHistory bridaRexHistory = new BridaRexHistory(date, string, str, i);
                        bridaRexHistory.rowId = cursor.getLong(uidIndex);
                        arrayList.add(bridaRexHistory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(BridaRexHistory bridaRexHistory, Continuation<? super Long> continuation) {
        // true sends the Callable through Room's transaction path. The continuation completes with
        // the long that insertAndReturnId returns.
        return CoroutinesRoom.execute(this.database, true, new InsertBridaRexHistoryCallable(this, bridaRexHistory), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired and bound to uid before the transaction begins, and
                // the finally block below hands it back.
                SupportSQLiteStatement statement = BridaRexHistoryDaoImpl.this.deleteByUidStatement.acquire();
                statement.bindLong(1, uid);
                RoomDatabase roomDatabase = BridaRexHistoryDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // A uid with no matching row deletes nothing and still returns Unit.INSTANCE.
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() runs only after executeUpdateDelete() returns normally, while endTransaction() runs on every path.
                    BridaRexHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BridaRexHistoryDaoImpl.this.database.endTransaction();
                    // release the shared statement so it can be reused
                    SharedSQLiteStatement sharedStatement = BridaRexHistoryDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only for the held instance c. A different statement from
                    // acquire() leaves it set.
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
                SupportSQLiteStatement statement = BridaRexHistoryDaoImpl.this.deleteAllStatement.acquire();
                RoomDatabase roomDatabase = BridaRexHistoryDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                Unit result;
                try {
                    // There is no WHERE clause, so every row is removed. On an empty table this
                    // changes nothing and still returns Unit.
                    statement.executeUpdateDelete();
                    BridaRexHistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    BridaRexHistoryDaoImpl.this.database.endTransaction();
                    BridaRexHistoryDaoImpl.this.deleteAllStatement.release(statement);
                    throw throwable;
                }
                // On the normal path the transaction was marked successful above, so ending it
                // here commits the delete before the statement is released.
                BridaRexHistoryDaoImpl.this.database.endTransaction();
                // release the shared statement so it can be reused
                SharedSQLiteStatement sharedStatement = BridaRexHistoryDaoImpl.this.deleteAllStatement;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }
}
