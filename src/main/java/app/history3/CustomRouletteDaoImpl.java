/*
 * Stores and reads CustomRoulette rows through Room, keeping each entity's roulette item list in
 * one string column. The constructor builds an insert adapter and two reusable delete statements.
 * getAll returns LiveData that requeries the CustomRoulette table when it changes, turning
 * timestamps into Dates, the item string into a RouletteItem list and 0/1 integers into booleans.
 * insertItem, deleteByUid and deleteAll each run a Callable through CoroutinesRoom.execute inside
 * a transaction. Both converter fields serve the binding side and the reading side, so they decide
 * the stored format in both directions.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.RouletteItemJson;
import app.history4.CustomRoulette;
import app.roulette.RouletteItem;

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

public final class CustomRouletteDaoImpl extends CustomRouletteDao {
    /**
     * Turns generationTime into a nullable Long on insert and back into a Date in getAll, using
     * the same instance both ways.
     */
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    /**
     * InsertCustomRouletteCallable reads this adapter directly and calls insertAndReturnId on it.
     */
    public final EntityInsertionAdapter<CustomRoulette> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByUidStatement;
    /**
     * Turns rouletteItems into the string stored in itemList on insert, and parses that string
     * back into an ArrayList<RouletteItem> on read.
     */
    public final RouletteItemJson itemListConverter;

    public CustomRouletteDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.itemListConverter = new RouletteItemJson(0);
        this.database = roomDatabase;
        // Bind positions 1 to 7 follow the column list in createQuery(). uid sits at 6, not last, so a new
        // column cannot simply be appended after it.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public void bind(SupportSQLiteStatement supportStatement, Object obj) {
                CustomRoulette customRoulette = (CustomRoulette) obj;
                // A null Long is bound as SQL NULL instead of being unboxed.
                Long fromDate = CustomRouletteDaoImpl.this.dateConverter.toTimestamp(customRoulette.generationTime);
                if (fromDate == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindLong(1, fromDate.longValue());
                }
                // A null result from serialize is bound as NULL. Otherwise the column holds
                // exactly the text the converter produces, so a change to the converter changes
                // what older rows must parse as.
                String itemsJson = CustomRouletteDaoImpl.this.itemListConverter.serialize(customRoulette.rouletteItems);
                if (itemsJson == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, itemsJson);
                }
                String str = customRoulette.title;
                if (str == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, str);
                }
                // Booleans are stored as integers, so createdByUser true binds 1 and false binds
                // 0.
                supportStatement.bindLong(4, (long) (customRoulette.createdByUser ? 1 : 0));
                supportStatement.bindLong(5, customRoulette.backgroundColor);
                // rowId goes through nullif(?, 0). A rowId of 0 is written as NULL, and any other
                // value, such as 12, is written as given.
                supportStatement.bindLong(6, customRoulette.rowId);
                // flagged is written to the expanded column as 1 or 0, and getAll reads that
                // column back into flagged.
                supportStatement.bindLong(7, (long) (customRoulette.flagged ? 1 : 0));
            }

            @Override
            public String createQuery() {
                // OR ABORT turns a constraint conflict, such as a uid already present, into an
                // exception out of insertAndReturnId.
                return "INSERT OR ABORT INTO `CustomRoulette` (`generationTime`,`itemList`,`title`,`createdByUser`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM CustomRoulette WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM CustomRoulette";
            }
        };
    }

    @Override // app.history3.CustomRouletteDao
    public LiveData<List<CustomRoulette>> getAll() {
        // No bind arguments, hence 0. Rows come back in descending generationTime order, with NULL
        // timestamps last because SQLite sorts NULL as smallest.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomRoulette ORDER BY generationTime DESC", 0);
        // The query object is shared by every run of call(). finalize ties query.release() to collection
        // of the callable.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"CustomRoulette"}, false, new Callable<List<CustomRoulette>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<CustomRoulette> call() {
                // A fresh cursor is opened on each run and closed in the finally block, including
                // when a lookup or conversion throws.
                Cursor cursor = DBUtil.query(CustomRouletteDaoImpl.this.database, query, false, null);
                try {
                    // All seven indices are resolved by name before the loop, so a missing column
                    // throws before any row is converted.
                    int generationTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "generationTime");
                    int itemListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "itemList");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdByUser");
                    int backgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "backgroundColor");
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int expandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expanded");
                    // The list is presized from getCount(). An empty table yields an empty list,
                    // not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL generationTime reaches fromTimestamp as null, not as 0.
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        Date date = CustomRouletteDaoImpl.this.dateConverter.fromTimestamp(timestamp);
                        String itemsJson = cursor.isNull(itemListIndex) ? null : cursor.getString(itemListIndex);
                        // A NULL itemList is passed to deserialize as null. What comes back in
                        // that case is up to the converter.
                        ArrayList<RouletteItem> rouletteItems = CustomRouletteDaoImpl.this.itemListConverter.deserialize(itemsJson);
                        String string = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        int i = cursor.getInt(createdByUserIndex);
                        // expanded starts true and is cleared only when the column holds 0, so 0
                        // gives false and 1 gives true. createdByUser uses the same non-zero rule
                        // on i.
                        boolean expanded = true;
                        boolean createdByUser = i != 0;
                        int i2 = cursor.getInt(backgroundColorIndex);
                        // Only five values go through the constructor. rowId and flagged are set
                        // afterwards from uid and expanded.
                        CustomRoulette customRoulette = new CustomRoulette(date, rouletteItems, string, createdByUser, i2);
                        customRoulette.rowId = cursor.getLong(uidIndex);
                        if (cursor.getInt(expandedIndex) == 0) {
                            expanded = false;
                        }
                        customRoulette.flagged = expanded;
                        arrayList.add(customRoulette);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(CustomRoulette customRoulette, Continuation<? super Long> continuation) {
        // The Callable runs on Room's transaction path, and the continuation receives the id that
        // insertAndReturnId returns.
        return CoroutinesRoom.execute(this.database, true, new InsertCustomRouletteCallable(this, customRoulette), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is acquired and its single placeholder bound before the
                // transaction begins. The finally block returns it to the shared statement.
                SupportSQLiteStatement statement = CustomRouletteDaoImpl.this.deleteByUidStatement.acquire();
                statement.bindLong(1, uid);
                RoomDatabase roomDatabase = CustomRouletteDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                try {
                    // A uid with no matching row deletes nothing and still returns Unit.INSTANCE.
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() runs only after executeUpdateDelete() returns normally, while endTransaction() runs on every path.
                    CustomRouletteDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CustomRouletteDaoImpl.this.database.endTransaction();
                    // release the shared statement so it can be reused
                    SharedSQLiteStatement sharedStatement = CustomRouletteDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only for the held instance c. Any other statement from
                    // acquire() leaves it alone.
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
                SupportSQLiteStatement statement = CustomRouletteDaoImpl.this.deleteAllStatement.acquire();
                RoomDatabase roomDatabase = CustomRouletteDaoImpl.this.database;
                roomDatabase.assertNotSuspendingTransaction();
                roomDatabase.beginTransaction();
                Unit result;
                try {
                    // With no WHERE clause every row goes, and an empty table is not an error.
                    statement.executeUpdateDelete();
                    CustomRouletteDaoImpl.this.database.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    CustomRouletteDaoImpl.this.database.endTransaction();
                    CustomRouletteDaoImpl.this.deleteAllStatement.release(statement);
                    throw throwable;
                }
                // Normal path: the transaction is already marked successful, so ending it commits
                // before the statement is released.
                CustomRouletteDaoImpl.this.database.endTransaction();
                // release the shared statement so it can be reused
                SharedSQLiteStatement sharedStatement = CustomRouletteDaoImpl.this.deleteAllStatement;
                sharedStatement.release(statement);
                return result;
            }
        }, continuation);
    }
}
