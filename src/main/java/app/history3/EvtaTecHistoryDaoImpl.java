package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.EvtaTecHistory;

import app.room.support.j_2;
import app.room.support.m_2;
import app.room.support.t_2;
import app.room.support.w_2;
import m1.b_2;
import m1.c_2;
import n1.f_2;
import wa.k_2;
import za.d_2;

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
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    public final m_2<EvtaTecHistory> insertionAdapter;
    public final w_2 deleteAllStatement;
    public final w_2 deleteByUidStatement;

    public EvtaTecHistoryDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.database = roomDatabase;
        // Bind positions 1 to 5 follow the column list in c(). Adding, removing or reordering a
        // column means changing both together.
        this.insertionAdapter = new m_2(roomDatabase) {
            @Override
            public void e(f_2 supportStatement, Object obj) {
                EvtaTecHistory evtaTecHistory = (EvtaTecHistory) obj;
                // A null generationTime, or a null result from the converter, takes the v(1)
                // branch instead of binding a long.
                Long fromDate = EvtaTecHistoryDaoImpl.this.dateConverter.dateToTimestamp(evtaTecHistory.generationTime);
                if (fromDate == null) {
                    supportStatement.v(1);
                } else {
                    supportStatement.O(1, fromDate.longValue());
                }
                String str = evtaTecHistory.ticket;
                if (str == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, str);
                }
                // ticketBackgroundColor goes to 3 and backgroundColor to 4. Both are ints, so
                // swapping them compiles and silently stores the colours the wrong way round.
                supportStatement.O(3, evtaTecHistory.ticketBackgroundColor);
                supportStatement.O(4, evtaTecHistory.backgroundColor);
                // uid must stay fifth because only the fifth placeholder is wrapped in nullif.
                supportStatement.O(5, evtaTecHistory.uid);
            }

            @Override
            public String c() {
                // nullif(?, 0) writes a uid of 0 as NULL rather than 0. OR ABORT fails the
                // statement on a constraint conflict instead of replacing a row.
                return "INSERT OR ABORT INTO `EvtaTecHistory` (`generationTime`,`ticket`,`ticketBackgroundColor`,`backgroundColor`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM EvtaTecHistory WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM EvtaTecHistory";
            }
        };
    }

    @Override // app.history3.HistoryDao
    public LiveData<List<EvtaTecHistory>> getAll() {
        // Newest first. SQLite sorts NULL lowest, so rows with a null generationTime come last.
        final t_2 query = t_2.o("SELECT * FROM EvtaTecHistory ORDER BY generationTime DESC", 0);
        // One query object is reused by every run of call(). finalize ties query.p() to collection
        // of the callable.
        return this.database.e_4.b(new String[]{"EvtaTecHistory"}, false, new Callable<List<EvtaTecHistory>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.p();
            }

            @Override // java.util.concurrent.Callable
            public List<EvtaTecHistory> call() {
                Cursor cursor = c_2.b(EvtaTecHistoryDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = b_2.a(cursor, "generationTime");
                    int ticketIndex = b_2.a(cursor, "ticket");
                    int ticketBackgroundColorIndex = b_2.a(cursor, "ticketBackgroundColor");
                    int backgroundColorIndex = b_2.a(cursor, "backgroundColor");
                    int uidIndex = b_2.a(cursor, "uid");
                    // Presized from getCount. An empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long l = null;
                        if (!cursor.isNull(generationTimeIndex)) {
                            l = Long.valueOf(cursor.getLong(generationTimeIndex));
                        }
                        Date date = EvtaTecHistoryDaoImpl.this.dateConverter.timestampToDate(l);
                        String string = cursor.isNull(ticketIndex) ? null : cursor.getString(ticketIndex);
                        int i = cursor.getInt(ticketBackgroundColorIndex);
                        int i2 = cursor.getInt(backgroundColorIndex);
                        // Argument order is date, ticket, ticketBackgroundColor, backgroundColor.
                        // The two int colours must not be swapped.
                        EvtaTecHistory evtaTecHistory = new EvtaTecHistory(date, string, i, i2);
                        // uid is not taken by the constructor, so it is set afterwards from the
                        // row.
                        evtaTecHistory.uid = cursor.getLong(uidIndex);
                        arrayList.add(evtaTecHistory);
                    }
                    return arrayList;
                } finally {
                    // Closed on every path, including when a read throws partway through.
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(EvtaTecHistory evtaTecHistory, d_2<? super Long> continuation) {
        return j_2.b(this.database, true, new InsertEvtaTecHistoryCallable(this, evtaTecHistory), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.database, true, new Callable<k_2>() {
            @Override // java.util.concurrent.Callable
            public k_2 call() {
                // The statement is shared, so the uid is rebound on each call before it runs.
                f_2 statement = EvtaTecHistoryDaoImpl.this.deleteByUidStatement.a();
                statement.O(1, uid);
                RoomDatabase roomDatabase = EvtaTecHistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                try {
                    // A uid with no matching row deletes nothing and still returns k_2.a.
                    statement.r();
                    // n() runs only after r() returns normally, while j() below runs on every
                    // path.
                    EvtaTecHistoryDaoImpl.this.database.n();
                    return k_2.a;
                } finally {
                    EvtaTecHistoryDaoImpl.this.database.j();
                    // release the shared statement so it can be reused
                    w_2 sharedStatement = EvtaTecHistoryDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only for the held instance c. A different statement from
                    // a() leaves it set.
                    if (statement == sharedStatement.c) {
                        sharedStatement.a_5.set(false);
                    }
                }
            }
        }, continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteAll(d_2<? super k_2> continuation) {
        return j_2.b(this.database, true, new Callable<k_2>() {
            @Override // java.util.concurrent.Callable
            public k_2 call() {
                f_2 statement = EvtaTecHistoryDaoImpl.this.deleteAllStatement.a();
                RoomDatabase roomDatabase = EvtaTecHistoryDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                k_2 result;
                try {
                    statement.r();
                    EvtaTecHistoryDaoImpl.this.database.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    EvtaTecHistoryDaoImpl.this.database.j();
                    EvtaTecHistoryDaoImpl.this.deleteAllStatement.d(statement);
                    throw throwable;
                }
                EvtaTecHistoryDaoImpl.this.database.j();
                // release the shared statement so it can be reused
                w_2 sharedStatement = EvtaTecHistoryDaoImpl.this.deleteAllStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
