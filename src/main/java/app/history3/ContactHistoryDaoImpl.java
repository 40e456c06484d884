/*
 * Stores and reads contact history rows in the ContactHistory table through Room. The constructor
 * prepares an insertion adapter and two shared delete statements. insert hands an
 * EntityInsertCallable to CoroutinesRoom.execute, while deleteByUid and deleteAll run their own
 * Callables there. getAll returns LiveData that re-queries when the table changes. The generation
 * time passes through DateConverter, and the avatar Uri is stored as its string form and parsed
 * back on read. Each write ends its transaction on every path and commits only when its statement
 * returns normally.
 */
package app.history3;

import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.EventHandlerCleaner;
import app.history4.ContactHistory;

import java.util.ArrayList;
import java.util.Date;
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
 * Maps ContactHistory to the ContactHistory table. Writes go through CoroutinesRoom.b with the caller's
 * continuation, and getAll returns LiveData.
 */
public final class ContactHistoryDaoImpl extends ContactHistoryDao {
    /**
     * Shared by the insert binding and by getAll's row mapping for generationTime.
     */
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    /**
     * The insert callable uses this adapter through the public field.
     */
    public final EntityInsertionAdapter<ContactHistory> __insertionAdapterOfContactHistory;
    public final SharedSQLiteStatement __preparedStmtOfClearAll;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByUid;
    public final EventHandlerCleaner __uriConverter = new EventHandlerCleaner(0);

    public ContactHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfContactHistory = new EntityInsertionAdapter<ContactHistory>(roomDatabase) {
            @Override
            public String createQuery() {
                // Bind indexes follow this column list: 1 generationTime, 2 contactName, 3
                // contactNumber, 4 contactAvatar, 5 uid. nullif(?, 0) stores a rowId of 0 as NULL
                // in uid, while any other rowId is written as given. OR ABORT makes a clashing uid
                // throw rather than replace the existing row.
                return "INSERT OR ABORT INTO `ContactHistory` (`generationTime`,`contactName`,`contactNumber`,`contactAvatar`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement supportStatement, ContactHistory contactHistory) {
                // A null result is stored as NULL; getAll then passes null back into fromTimestamp
                // for that row.
                Long timestamp = ContactHistoryDaoImpl.this.__dateConverter.toTimestamp(contactHistory.generationTime);
                if (timestamp == null) {
                    supportStatement.bindNull(1);
                } else {
                    supportStatement.bindLong(1, timestamp.longValue());
                }
                // Name and number are bound independently, so either one may be NULL on its own.
                if (contactHistory.contactName == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, contactHistory.contactName);
                }
                if (contactHistory.contactNumber == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, contactHistory.contactNumber);
                }
                Uri avatar = contactHistory.avatar;
                // The Uri is kept as its string form and read back through Uri.parse in getAll. A
                // null avatar becomes NULL in the column.
                String fromUri = avatar == null ? null : avatar.toString();
                if (fromUri == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, fromUri);
                }
                // Bound as is; the nullif in the statement handles the 0 case.
                supportStatement.bindLong(5, contactHistory.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // deleteByUid binds the uid into slot 1 each time it acquires this shared statement.
        this.__preparedStmtOfDeleteByUid = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM ContactHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Has no parameters; deleteAll runs it with nothing bound.
                return "DELETE FROM ContactHistory";
            }
        };
    }

    @Override
    public LiveData<List<ContactHistory>> getAll() {
        // Zero bind arguments. The pooled query lives as long as the returned LiveData and is
        // released in finalize.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM ContactHistory ORDER BY generationTime DESC", 0);
        // Room re-runs the Callable whenever ContactHistory is invalidated while the LiveData is
        // observed. The false flag runs each read outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"ContactHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                // A fresh cursor is opened for each run and closed in finally, even when a column
                // lookup throws.
                Cursor query = DBUtil.query(ContactHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // getColumnIndexOrThrow throws when a column is missing, so a schema lacking
                    // any of these five columns fails before any row is read.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "generationTime");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "contactName");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "contactNumber");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "contactAvatar");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    // Sized from the row count; an empty table gives an empty list rather than
                    // null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // The query returns rows newest first. Rows with a NULL generationTime
                        // come last, because SQLite orders NULL below every value.
                        Date generationTime = ContactHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)));
                        String contactName = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String contactNumber = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String avatar = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Example: a stored string is parsed back into a Uri, while NULL stays a
                        // null avatar and Uri.parse is never called.
                        Uri avatarUri = avatar == null ? null : Uri.parse(avatar);
                        ContactHistory contactHistory = new ContactHistory(generationTime, contactName, contactNumber, avatarUri);
                        // uid is not a constructor argument, so it is copied onto the object after
                        // construction.
                        contactHistory.rowId = query.getLong(columnIndexOrThrow5);
                        arrayList.add(contactHistory);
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

    public Object insert(ContactHistory obj, Continuation continuation) {
        ContactHistory contactHistory = obj;
        // The insert itself runs in EntityInsertCallable. The true flag marks it as transactional
        // work for Room, and the result reaches the caller through the continuation.
        return CoroutinesRoom.execute(this.__db, true, new EntityInsertCallable(this, contactHistory), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, Continuation<? super Unit> continuation) {
        // The transaction end and the statement release both sit in finally, so a throwing delete
        // rolls back and the statement is still freed.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ContactHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.acquire();
                // A uid matching no row deletes nothing and still returns Unit.INSTANCE.
                acquire.bindLong(1, uid);
                // Checked before beginTransaction, so misuse of a suspending transaction throws
                // before a blocking transaction opens.
                ContactHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                ContactHistoryDaoImpl.this.__db.beginTransaction();
                try {
                    // The deleted-row count is discarded.
                    acquire.executeUpdateDelete();
                    ContactHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    ContactHistoryDaoImpl.this.__db.endTransaction();
                    // Frees the shared statement for the next caller
                    ContactHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        // On any Throwable the catch path ends the transaction without marking it successful,
        // which rolls the delete back. It then frees the statement and rethrows the original
        // Throwable.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.acquire();
                ContactHistoryDaoImpl.this.__db.assertNotSuspendingTransaction();
                ContactHistoryDaoImpl.this.__db.beginTransaction();
                Unit result;
                try {
                    acquire.executeUpdateDelete();
                    ContactHistoryDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    ContactHistoryDaoImpl.this.__db.endTransaction();
                    ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                    throw throwable;
                }
                // Reached only after setTransactionSuccessful, so ending the transaction here
                // commits the removal of every row.
                ContactHistoryDaoImpl.this.__db.endTransaction();
                // Frees the shared statement for the next caller
                ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.release(acquire);
                return result;
            }
        }, continuation);
    }
}
