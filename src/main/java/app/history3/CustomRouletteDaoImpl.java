package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.RouletteItemJson;
import app.history4.CustomRoulette;
import app.roulette.RouletteItem;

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
 * Maps CustomRoulette objects to and from the CustomRoulette table. The item list is held as JSON
 * text in the itemList column, and booleans are held as integers.
 */
public final class CustomRouletteDaoImpl extends CustomRouletteDao {
    public final DateConverter dateConverter;
    public final RoomDatabase database;
    public final m_2<CustomRoulette> insertionAdapter;
    public final w_2 deleteAllStatement;
    public final w_2 deleteByUidStatement;
    public final RouletteItemJson itemListConverter;

    public CustomRouletteDaoImpl(RoomDatabase roomDatabase) {
        this.dateConverter = new DateConverter(0);
        this.itemListConverter = new RouletteItemJson(0);
        this.database = roomDatabase;
        // Bind positions 1 to 7 follow the column list in c(). uid sits at 6, not last, so a new
        // column cannot simply be appended after it.
        this.insertionAdapter = new m_2(roomDatabase) {
            @Override
            public void e(f_2 supportStatement, Object obj) {
                CustomRoulette customRoulette = (CustomRoulette) obj;
                Long fromDate = CustomRouletteDaoImpl.this.dateConverter.dateToTimestamp(customRoulette.generationTime);
                if (fromDate == null) {
                    supportStatement.v(1);
                } else {
                    supportStatement.O(1, fromDate.longValue());
                }
                // Converted before binding. A null result takes the v(2) branch, so itemList can
                // be stored as NULL.
                String itemsJson = CustomRouletteDaoImpl.this.itemListConverter.itemsToJson(customRoulette.rouletteItems);
                if (itemsJson == null) {
                    supportStatement.v(2);
                } else {
                    supportStatement.k(2, itemsJson);
                }
                String str = customRoulette.title;
                if (str == null) {
                    supportStatement.v(3);
                } else {
                    supportStatement.k(3, str);
                }
                // createdByUser is stored as 1 or 0. The reader treats any non-zero value as true.
                supportStatement.O(4, (long) (customRoulette.createdByUser ? 1 : 0));
                supportStatement.O(5, customRoulette.backgroundColor);
                // Position 6 is the one wrapped in nullif, so uid must stay here.
                supportStatement.O(6, customRoulette.uid);
                // expanded is stored as 1 or 0, after uid, to match the seventh column in the SQL.
                supportStatement.O(7, (long) (customRoulette.expanded ? 1 : 0));
            }

            @Override
            public String c() {
                // nullif(?, 0) writes a uid of 0 as NULL rather than 0. OR ABORT fails the
                // statement on a conflict instead of replacing the row.
                return "INSERT OR ABORT INTO `CustomRoulette` (`generationTime`,`itemList`,`title`,`createdByUser`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM CustomRoulette WHERE uid = ?";
            }
        };
        this.deleteAllStatement = new w_2(roomDatabase) {
            @Override
            public String c() {
                return "DELETE FROM CustomRoulette";
            }
        };
    }

    @Override // app.history3.CustomRouletteDao
    public LiveData<List<CustomRoulette>> getAll() {
        // Newest first. SQLite sorts NULL lowest, so rows with a null generationTime come last.
        final t_2 query = t_2.o("SELECT * FROM CustomRoulette ORDER BY generationTime DESC", 0);
        // The query object is shared by every run of call(). finalize ties query.p() to collection
        // of the callable.
        return this.database.e_4.b(new String[]{"CustomRoulette"}, false, new Callable<List<CustomRoulette>>() {
            @Override // java.lang.Object
            public void finalize() {
                query.p();
            }

            @Override // java.util.concurrent.Callable
            public List<CustomRoulette> call() {
                Cursor cursor = c_2.b(CustomRouletteDaoImpl.this.database, query, false, null);
                try {
                    int generationTimeIndex = b_2.a(cursor, "generationTime");
                    int itemListIndex = b_2.a(cursor, "itemList");
                    int titleIndex = b_2.a(cursor, "title");
                    int createdByUserIndex = b_2.a(cursor, "createdByUser");
                    int backgroundColorIndex = b_2.a(cursor, "backgroundColor");
                    int uidIndex = b_2.a(cursor, "uid");
                    int expandedIndex = b_2.a(cursor, "expanded");
                    // Presized from getCount. An empty table gives an empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Long timestamp = cursor.isNull(generationTimeIndex) ? null : Long.valueOf(cursor.getLong(generationTimeIndex));
                        Date date = CustomRouletteDaoImpl.this.dateConverter.timestampToDate(timestamp);
                        String itemsJson = cursor.isNull(itemListIndex) ? null : cursor.getString(itemListIndex);
                        // A NULL itemList column reaches jsonToItems as null. Whatever it returns
                        // is passed straight to the constructor.
                        ArrayList<RouletteItem> rouletteItems = CustomRouletteDaoImpl.this.itemListConverter.jsonToItems(itemsJson);
                        String string = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        int i = cursor.getInt(createdByUserIndex);
                        // expanded starts true and is cleared only when the stored value is
                        // exactly 0, so any non-zero value reads as true.
                        boolean expanded = true;
                        boolean createdByUser = i != 0;
                        int i2 = cursor.getInt(backgroundColorIndex);
                        // uid and expanded are not constructor arguments. Both are assigned after
                        // construction from the row.
                        CustomRoulette customRoulette = new CustomRoulette(date, rouletteItems, string, createdByUser, i2);
                        customRoulette.uid = cursor.getLong(uidIndex);
                        if (cursor.getInt(expandedIndex) == 0) {
                            expanded = false;
                        }
                        customRoulette.expanded = expanded;
                        arrayList.add(customRoulette);
                    }
                    return arrayList;
                } finally {
                    // Closed on every path, including when JSON conversion or a row read throws.
                    cursor.close();
                }
            }
        });
    }

    @Override // app.history3.HistoryDao
    public Object insertItem(CustomRoulette customRoulette, d_2<? super Long> continuation) {
        return j_2.b(this.database, true, new InsertCustomRouletteCallable(this, customRoulette), continuation);
    }

    @Override // app.history3.HistoryDao
    public Object deleteByUid(final long uid, d_2<? super k_2> continuation) {
        return j_2.b(this.database, true, new Callable<k_2>() {
            @Override // java.util.concurrent.Callable
            public k_2 call() {
                // The statement is shared, so the uid is rebound on each call before it runs.
                f_2 statement = CustomRouletteDaoImpl.this.deleteByUidStatement.a();
                statement.O(1, uid);
                RoomDatabase roomDatabase = CustomRouletteDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                try {
                    // A uid with no matching row deletes nothing and still returns k_2.a.
                    statement.r();
                    // n() runs only after r() returns normally, while j() runs on every path.
                    CustomRouletteDaoImpl.this.database.n();
                    return k_2.a;
                } finally {
                    CustomRouletteDaoImpl.this.database.j();
                    // release the shared statement so it can be reused
                    w_2 sharedStatement = CustomRouletteDaoImpl.this.deleteByUidStatement;
                    // The flag is cleared only for the held instance c. Any other statement from
                    // a() leaves it alone.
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
                f_2 statement = CustomRouletteDaoImpl.this.deleteAllStatement.a();
                RoomDatabase roomDatabase = CustomRouletteDaoImpl.this.database;
                roomDatabase.a();
                roomDatabase.i();
                k_2 result;
                try {
                    statement.r();
                    CustomRouletteDaoImpl.this.database.n();
                    result = k_2.a;
                } catch (Throwable throwable) {
                    CustomRouletteDaoImpl.this.database.j();
                    CustomRouletteDaoImpl.this.deleteAllStatement.d(statement);
                    throw throwable;
                }
                CustomRouletteDaoImpl.this.database.j();
                // release the shared statement so it can be reused
                w_2 sharedStatement = CustomRouletteDaoImpl.this.deleteAllStatement;
                if (statement == sharedStatement.c) {
                    sharedStatement.a_5.set(false);
                }
                return result;
            }
        }, continuation);
    }
}
