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
 * Maps ContactHistory to the ContactHistory table. Writes go through j_2.b with the caller's
 * continuation, and getAll returns LiveData.
 */
public final class ContactHistoryDaoImpl extends ContactHistoryDao {
    public final DateConverter __dateConverter = new DateConverter(0);
    public final RoomDatabase __db;
    public final m_2<ContactHistory> __insertionAdapterOfContactHistory;
    public final w_2 __preparedStmtOfClearAll;
    public final w_2 __preparedStmtOfDeleteByUid;
    /**
     * This field is never read here. The avatar Uri is converted inline with toString and
     * Uri.parse instead.
     */
    public final EventHandlerCleaner __uriConverter = new EventHandlerCleaner(0);

    public ContactHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // The insert adapter and both delete statements are built once and reused by every call on
        // this instance.
        this.__insertionAdapterOfContactHistory = new m_2<ContactHistory>(roomDatabase) {
            @Override
            public String c() {
                // Here generationTime is the first column. OR ABORT fails the insert on a conflict
                // such as a duplicate uid, and nullif sends a rowId of 0 as NULL.
                return "INSERT OR ABORT INTO `ContactHistory` (`generationTime`,`contactName`,`contactNumber`,`contactAvatar`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(f_2 supportStatement, ContactHistory contactHistory) {
                // A null timestamp from the converter is bound as NULL at position 1.
                Long timestamp = ContactHistoryDaoImpl.this.__dateConverter.toTimestamp(contactHistory.generationTime);
                if (timestamp == null) {
                    supportStatement.v(1);
                } else {
                    supportStatement.O(1, timestamp.longValue());
                }
                // contactName and contactNumber are each bound as NULL when null, and getAll maps
                // NULL back to null.
                if (contactHistory.contactName == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, contactHistory.contactName);
                }
                if (contactHistory.contactNumber == null) {
                    supportStatement.v(3);
                } else {
                    supportStatement.k(3, contactHistory.contactNumber);
                }
                // The avatar Uri is stored as its string form in contactAvatar. A null avatar is
                // stored as NULL.
                Uri avatar = contactHistory.avatar;
                String fromUri = avatar == null ? null : avatar.toString();
                if (fromUri == null) {
                    supportStatement.v(4);
                } else {
                    supportStatement.k(4, fromUri);
                }
                // rowId goes to uid through nullif, so 0 is sent as NULL and any other value is
                // stored as given.
                supportStatement.O(5, contactHistory.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteByUid = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ContactHistory WHERE uid = ?";
            }
        };
        this.__preparedStmtOfClearAll = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM ContactHistory";
            }
        };
    }

    @Override
    public LiveData<List<ContactHistory>> getAll() {
        // Rows come newest first, and SQLite places a NULL generationTime last under DESC.
        final t_2 acquire = t_2.o("SELECT * FROM ContactHistory ORDER BY generationTime DESC", 0);
        // This array names the table the query reads, so a table rename must change it together
        // with the SQL.
        return this.__db.e_4.b(new String[]{"ContactHistory"}, false, new Callable() {
            @Override
            public Object call() throws Exception {
                Cursor query = c_2.b(ContactHistoryDaoImpl.this.__db, acquire, false, null);
                try {
                    // Columns are found by name because SELECT * follows table order rather than
                    // the insert list order.
                    int columnIndexOrThrow = b_2.a(query, "generationTime");
                    int columnIndexOrThrow2 = b_2.a(query, "contactName");
                    int columnIndexOrThrow3 = b_2.a(query, "contactNumber");
                    int columnIndexOrThrow4 = b_2.a(query, "contactAvatar");
                    int columnIndexOrThrow5 = b_2.a(query, "uid");
                    // An empty table yields an empty list, not null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Date generationTime = ContactHistoryDaoImpl.this.__dateConverter.fromTimestamp(query.isNull(columnIndexOrThrow) ? null : Long.valueOf(query.getLong(columnIndexOrThrow)));
                        String contactName = query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2);
                        String contactNumber = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                        String avatar = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                        // Uri.parse rebuilds the avatar from the text stored by insert. NULL stays
                        // null instead of being parsed.
                        Uri avatarUri = avatar == null ? null : Uri.parse(avatar);
                        ContactHistory contactHistory = new ContactHistory(generationTime, contactName, contactNumber, avatarUri);
                        // uid is not a constructor argument, so it is assigned after the object is
                        // built.
                        contactHistory.rowId = query.getLong(columnIndexOrThrow5);
                        arrayList.add(contactHistory);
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
        ContactHistory contactHistory = (ContactHistory) obj;
        return j_2.b(this.__db, true, new ContactHistoryInsertTask(this, contactHistory), continuation);
    }

    @Override
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.__db, true, new Callable<k_2>() {
            @Override
            public k_2 call() throws Exception {
                f_2 acquire = ContactHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a();
                // A uid matching no row deletes nothing and still returns k_2.a.
                acquire.O(1, uid);
                ContactHistoryDaoImpl.this.__db.a();
                ContactHistoryDaoImpl.this.__db.i();
                try {
                    acquire.r();
                    ContactHistoryDaoImpl.this.__db.n();
                    return k_2.a;
                } finally {
                    ContactHistoryDaoImpl.this.__db.j();
                    // Frees the shared statement for the next caller
                    if (acquire == ContactHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.c) {
                        ContactHistoryDaoImpl.this.__preparedStmtOfDeleteByUid.a_5.set(false);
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
                f_2 acquire = ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.a();
                ContactHistoryDaoImpl.this.__db.a();
                ContactHistoryDaoImpl.this.__db.i();
                k_2 result;
                try {
                    acquire.r();
                    ContactHistoryDaoImpl.this.__db.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    ContactHistoryDaoImpl.this.__db.j();
                    ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.d(acquire);
                    throw throwable;
                }
                ContactHistoryDaoImpl.this.__db.j();
                // Frees the shared statement for the next caller
                if (acquire == ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.c) {
                    ContactHistoryDaoImpl.this.__preparedStmtOfClearAll.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
