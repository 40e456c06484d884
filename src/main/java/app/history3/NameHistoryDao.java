/*
 * Persists NameHistory entries in the NameHistory table and serves them back as LiveData, newest
 * first. The insert adapter binds the generation time as a Long, the generated names as a Gson
 * JSON array and favorite as 0 or 1, and getAll reverses each of these steps. On both write and
 * read, the entity's timestamp field maps to the uid column and favorite maps to the expanded
 * column. Inserts run through NameHistoryInsertCallable and deletes through shared statements,
 * each on CoroutinesRoom.execute inside a write transaction.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.StringListConverter;
import app.history4.NameHistory;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import com.google.gson.Gson;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * getAll, deleteByUid and deleteAll override members of AbstractHistoryDao, while insertName is
 * declared here.
 */
public final class NameHistoryDao extends AbstractHistoryDao {

    /**
     * Converts between a Date and the Long stored in generationTime, for both the insert and the
     * query.
     */
    public final DateConverter dateConverter = new DateConverter(0);
    public final StringListConverter stringListConverter = new StringListConverter(0);
    public final RoomDatabase database;
    /**
     * Built once; NameHistoryInsertCallable reads this field and calls insertAndReturnId on it.
     */
    public final EntityInsertionAdapter<NameHistory> insertionAdapter;
    public final SharedSQLiteStatement deleteByUidStatement;
    /**
     * Like deleteByUidStatement, this is shared, so each use must end with a release.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public NameHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Bind indexes follow this column list: 1 generationTime, 2 generatedNames, 3
                // backgroundColor, 4 uid, 5 expanded. A bound uid of 0 becomes NULL through
                // nullif, and OR ABORT turns a conflict into an exception.
                return "INSERT OR ABORT INTO `NameHistory` (`generationTime`,`generatedNames`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                final NameHistory value = (NameHistory) o;
                final Long _tmp;
                _tmp = dateConverter.toTimestamp(value.generationTime);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }

                final String _tmp_1;
                // Gson writes the name list as JSON text, so a list of two names becomes a
                // two-element JSON array that getAll parses back with String[].class.
                _tmp_1 = new Gson().toJson(value.generatedNames);
                stmt.bindString(2, _tmp_1);
                // The int color is widened to a long, and getInt on read restores the same int.
                stmt.bindLong(3, value.backgroundColor);
                // The uid slot takes value.timestamp, and getAll writes the stored uid back into
                // that same field.
                stmt.bindLong(4, value.timestamp);
                final int _tmp_2;
                // true is stored as 1 and false as 0; the query reads any nonzero value as true.
                _tmp_2 = (value.favorite) ? 1 : 0;
                stmt.bindLong(5, _tmp_2);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Has one placeholder, which deleteByUid binds at index 1; a uid that matches no row
        // deletes nothing.
        this.deleteByUidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NameHistory WHERE uid = ?";
                return _query;
            }
        };
        // Has no placeholders, so running it removes every NameHistory row.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM NameHistory";
                return _query;
            }
        };
    }


    @Override
    public LiveData<List<NameHistory>> getAll() {
        // Newest first: with generationTime values 300 and 100, the 300 row comes first in the
        // list.
        final String _sql = "SELECT * FROM NameHistory ORDER BY generationTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Re-runs call() on every invalidation of NameHistory, without a wrapping transaction, and
        // posts the new list to observers.
        return database.getInvalidationTracker().createLiveData(new String[]{"NameHistory"}, false, new Callable() {

            @Override
            public void finalize() {
                // Gives the pooled query back only when the callable is collected, because every
                // re-run reuses it.
                _statement.release();
            }

            @Override
            public Object call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so the order of SELECT * does not
                    // matter; a missing column throws.
                    final int _cursorIndexOfGenerationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
                    final int _cursorIndexOfGeneratedNames = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedNames");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfExpanded = CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
                    // Sized to the row count; an empty table gives an empty list.
                    final List<NameHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NameHistory _item;
                        final Date _tmpGenerationTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                        }
                        _tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
                        final ArrayList<String> _tmpGeneratedNames;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGeneratedNames)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGeneratedNames);
                        }
                        // Parses the stored JSON as a String array, then copies it into a mutable
                        // ArrayList for the entity.
                        final Object _tmpNameArray = new Gson().fromJson(_tmp_1, String[].class);
                        final List _tmpNames = kotlin.collections.ArraysKt.asList((Object[]) _tmpNameArray);
                        _tmpGeneratedNames = new ArrayList<>(_tmpNames);
                        final int _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                        // The constructor sets only the three data fields; timestamp and favorite
                        // are filled from uid and expanded right after.
                        _item = new NameHistory(_tmpGenerationTime, _tmpGeneratedNames, _tmpBackgroundColor);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        _item.timestamp = _tmpUid;
                        final boolean _tmpExpanded;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
                        // Any nonzero expanded value reads as true, so 1 and 2 both give true and
                        // only 0 gives false.
                        _tmpExpanded = _tmp_2 != 0;
                        _item.favorite = _tmpExpanded;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    public Object insertName(NameHistory o, Continuation continuation) {
        final NameHistory name = o;
        // The returned value is CoroutinesRoom.execute's result; the caller resumes with the boxed
        // row id from NameHistoryInsertCallable.
        return CoroutinesRoom.execute(database, true, new NameHistoryInsertCallable(this, name),
                continuation);
    }

    @Override
    public Object deleteByUid(long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The uid is bound before assertNotSuspendingTransaction and beginTransaction. Because the statement is shared, the
                        // finally block below must always run.
                        final SupportSQLiteStatement _stmt = deleteByUidStatement.acquire();
                        int _argIndex = 1;
                        _stmt.bindLong(_argIndex, uid);
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // endTransaction runs even when executeUpdateDelete or setTransactionSuccessful throws, and the statement is released only
                            // after it.
                            database.endTransaction();
                            // release the shared statement
                            deleteByUidStatement.release(_stmt);
                        }
                    }
                },
                continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The cleanup is written on both paths: the catch ends the transaction and
                        // releases the statement before rethrowing, and the normal path does the
                        // same after success.
                        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        final Unit _unit;
                        try {
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            _unit = Unit.INSTANCE;
                        } catch (Throwable e) {
                            database.endTransaction();
                            deleteAllStatement.release(_stmt);
                            throw e;
                        }
                        database.endTransaction();
                        // release the shared statement
                        deleteAllStatement.release(_stmt);
                        return _unit;
                    }
                },
                continuation);
    }
}
