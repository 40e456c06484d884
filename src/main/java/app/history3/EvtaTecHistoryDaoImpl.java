/*
 * Stores and reads EvtaTecHistory rows through Room. The constructor prepares one insert adapter
 * and two reusable delete statements against the given database. getAll returns LiveData that
 * requeries the EvtaTecHistory table whenever it changes, rebuilding each entity from its
 * timestamp, ticket text and two colour integers. insertItem, deleteByUid and deleteAll each run a
 * Callable through CoroutinesRoom.execute inside a transaction and complete the continuation with
 * the new uid or Unit. dateConverter serves both binding and reading, so it fixes the stored time
 * format in both directions.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.EvtaTecHistory;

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
 * Maps EvtaTecHistory objects to and from the EvtaTecHistory table. Reads find columns by
 * name, while inserts bind by position.
 */
public final class EvtaTecHistoryDaoImpl extends TicketRepository {
    /**
     * The same instance converts generationTime to a nullable Long on insert and back to a Date on
     * read.
     */
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    /**
     * InsertEvtaTecHistoryCallable calls insertAndReturnId on this field directly.
     */
    public final EntityInsertionAdapter<EvtaTecHistory> insertionAdapter;
    /**
     * Each delete acquires its compiled statement from one of these and releases it after
     * endTransaction.
     */
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByUidStatement;

    public EvtaTecHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.database = roomDatabase;
        // Bind positions 1 to 5 follow the column list in createQuery(). Adding, removing or reordering a
        // column means changing both together.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportStatement, Object obj) {
                EvtaTecHistory evtaTecHistory = (EvtaTecHistory) obj;
                // A null Long from the converter is bound as SQL NULL rather than unboxed, which
                // would throw.
                Long fromDate = EvtaTecHistoryDaoImpl.this.dateConverter.toTimestamp(evtaTecHistory.generationTime);
                if (fromDate == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindLong(1, fromDate.longValue());
                }
                // ticket is the only string column here, and bindString is reached only with a
                // non-null value.
                String str = evtaTecHistory.ticket;
                if (str == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, str);
                }
                // The two colour fields are ints widened to long. The order matters:
                // ticketBackgroundColor fills position 3 and backgroundColor fills position 4,
                // matching the column list.
                supportStatement.bindLong(3, evtaTecHistory.ticketBackgroundColor);
                supportStatement.bindLong(4, evtaTecHistory.backgroundColor);
                // rowId fills the nullif(?, 0) slot, so 0 is written as NULL and 5 is written as
                // 5.
                supportStatement.bindLong(5, evtaTecHistory.rowId);
            }

            @Override
            public String createQuery() {
                // OR ABORT makes a conflict such as an existing uid throw out of
                // insertAndReturnId, which leaves the insert transaction unmarked.
                return "INSERT OR ABORT INTO `EvtaTecHistory` (`generationTime`,`ticket`,`ticketBackgroundColor`,`backgroundColor`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM EvtaTecHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM EvtaTecHistory";
            }
        };
    }

    @Override // app.history3.HistoryDao
    public LiveData<List<EvtaTecHistory>> getAll() {
        // No bind arguments, hence 0. DESC puts the largest timestamp first, and rows with a NULL
        // generationTime sort last in SQLite.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM EvtaTecHistory ORDER BY generationTime DESC", 0);
        // One query object is reused by every run of call(). finalize ties query.release() to collection
        // of the callable.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"EvtaTecHistory"}, false, new Callable<List<EvtaTecHistory>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<EvtaTecHistory> call() {
                // Each run opens its own cursor, and the finally block closes it on every path.
                Cursor cursor = DBUtil.query(EvtaTecHistoryDaoImpl.this.database, query, false, null);
                try {
                    // Indices are looked up by name once per run, so a missing column throws
                    // before the first row.
                    int generationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int ticketIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticket");
                    int ticketBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ticketBackgroundColor");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // getCount() only presizes the list. No rows gives an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // l stays null for a NULL generationTime, so fromTimestamp sees null, not
                        // 0.
                        Long l = null;
                        if (!cursor.isNull(generationTimeIndex)) {
                            l = Long.valueOf(cursor.getLong(generationTimeIndex));
                        }
                        Date date = EvtaTecHistoryDaoImpl.this.dateConverter.fromTimestamp(l);
                        String string = cursor.isNull(ticketIndex) ? null : cursor.getString(ticketIndex);
                        // Both colour columns are read with getInt and no isNull check.
                        int i = cursor.getInt(ticketBackgroundColorIndex);
                        int i2 = cursor.getInt(backgroundColorIndex);
                        // uid is not passed to the constructor, so the next line copies it onto
                        // rowId. Without that, returned items would not carry their stored key.
                        EvtaTecHistory evtaTecHistory = new EvtaTecHistory(date, string, i, i2);
                        evtaTecHistory.rowId = cursor.getLong(uidIndex);
                        arrayList.add(evtaTecHistory);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(EvtaTecHistory evtaTecHistory, Continuation<? super Long> continuation) {
        // true runs the Callable on Room's transaction path, and the continuation completes with
        // the id from insertAndReturnId.
        return CoroutinesRoom.execute(this.database, true, new InsertEvtaTecHistoryCallable(this, evtaTecHistory), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired and bound before beginTransaction, and the finally
                // block hands it back.
                SupportSQLiteStatement statement = EvtaTecHistoryDaoImpl.this.deleteByUidStatement.acquire();
                statement.bindLong(1, uid);
                RoomDatabase roomDatabase = EvtaTecHistoryDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // A uid with no matching row deletes nothing and still returns Unit.INSTANCE.
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() runs only after executeUpdateDelete() returns normally, while endTransaction() below runs on every
                    // path.
                    EvtaTecHistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EvtaTecHistoryDaoImpl.this.database.endTransaction();
                    // release the shared statement so it can be reused
                    SharedSQLiteStatement sharedStatement = EvtaTecHistoryDaoImpl.this.deleteByUidStatement;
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
                // Acquired once per call and released on both exit paths below.
                SupportSQLiteStatement statement = EvtaTecHistoryDaoImpl.this.deleteAllStatement.acquire();
                RoomDatabase roomDatabase = EvtaTecHistoryDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                Unit result;
                try {
                    // No WHERE clause, so all rows go. An empty table is not an error.
                    statement.executeUpdateDelete();
                    EvtaTecHistoryDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    EvtaTecHistoryDaoImpl.this.database.endTransaction();
                    EvtaTecHistoryDaoImpl.this.deleteAllStatement.release(statement);
                    throw throwable;
                }
                // The normal path commits by ending the already-marked transaction, then releases
                // the statement.
                EvtaTecHistoryDaoImpl.this.database.endTransaction();
                // release the shared statement so it can be reused
                SharedSQLiteStatement sharedStatement = EvtaTecHistoryDaoImpl.this.deleteAllStatement;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }
}
