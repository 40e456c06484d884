/*
 * Stores and reads JalriRexHistory rows, each holding a background color, the jalriRex text, a
 * generation time kept as a Long, and a uid. Inserts go through SettingInsertCallable on
 * CoroutinesRoom.execute, and the two deletes run their statements inside their own write
 * transactions. getAll returns LiveData that re-queries whenever the JalriRexHistory table is
 * invalidated. The insert binds values by position while the query maps columns by name, so the
 * two only need to agree on column names, not on column order.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.JalriRexHistory;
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
 * DAO for JalriRexHistory rows. Its statements are built once and reused, and there are no
 * converters besides dates.
 */
public final class JalriRexHistoryDao extends JalriRexDaoBase {

    /**
     * Shared by the insert binding and the query mapping to convert between a Date and a stored
     * Long.
     */
    public final DateConverter dateConverter = new DateConverter(0);
    /**
     * Every statement and transaction in this DAO runs on this database.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter<JalriRexHistory> insertionAdapter;
    /**
     * Callers must pair each acquire of this shared statement with a release.
     */
    public final SharedSQLiteStatement deleteByUidStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public JalriRexHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // Bind order differs from the other DAOs: 1 backgroundColor, 2 jalriRex, 3
                // generationTime, 4 uid. nullif keeps a uid of 0 from being stored.
                return "INSERT OR ABORT INTO `JalriRexHistory` (`backgroundColor`,`jalriRex`,`generationTime`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                final JalriRexHistory value = (JalriRexHistory) o;
                // The int color is widened to a long, and getInt narrows it back on read, so a
                // value such as -1 survives the round trip.
                stmt.bindLong(1, value.backgroundColor);
                // A null jalriRex is stored as SQL NULL and comes back as null, because the query
                // checks isNull before calling getString.
                if (value.jalriRex == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.jalriRex);
                }
                final Long _tmp;
                // A null timestamp from the converter is bound as NULL at index 3.
                _tmp = dateConverter.toTimestamp(value.generationTime);
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp);
                }
                // rowId fills the uid slot, so the nullif in createQuery applies to it.
                stmt.bindLong(4, value.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Has one placeholder, which deleteByUid binds at index 1; a uid that matches no row
        // deletes nothing.
        this.deleteByUidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM JalriRexHistory WHERE uid = ?";
                return _query;
            }
        };
        // Has no placeholders, so deleteAll runs it with nothing bound and it empties the whole
        // table.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM JalriRexHistory";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<JalriRexHistory>> getAll() {
        // Newest first by generationTime. The pooled query is acquired with zero arguments because
        // the SQL has no placeholders.
        final String _sql = "SELECT * FROM JalriRexHistory ORDER BY generationTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means call() is not wrapped in a transaction; the tracker re-runs it
        // after any change to JalriRexHistory and posts the new list.
        return database.getInvalidationTracker().createLiveData(new String[]{"JalriRexHistory"}, false, new Callable() {
                    @Override
                    public Object call() {
                        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                        try {
                            // Column positions are resolved by name once per run, before the loop,
                            // so each row is then read by index only.
                            final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                            final int _cursorIndexOfJalriRex = CursorUtil.getColumnIndexOrThrow(_cursor, "jalriRex");
                            final int _cursorIndexOfGenerationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
                            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                            // Sized to the row count; an empty table yields an empty list, not
                            // null.
                            final List<JalriRexHistory> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final JalriRexHistory _item;
                                final int _tmpBackgroundColor;
                                _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                                final String _tmpJalriRex;
                                if (_cursor.isNull(_cursorIndexOfJalriRex)) {
                                    _tmpJalriRex = null;
                                } else {
                                    _tmpJalriRex = _cursor.getString(_cursorIndexOfJalriRex);
                                }
                                final Date _tmpGenerationTime;
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                                }
                                _tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
                                // The constructor takes only the three data columns and the uid is
                                // assigned to rowId afterwards, so a row with uid 12 ends up with
                                // rowId 12.
                                _item = new JalriRexHistory(_tmpBackgroundColor, _tmpJalriRex, _tmpGenerationTime);
                                final long _tmpUid;
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                _item.rowId = _tmpUid;
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    // Releases the pooled query only when this callable is collected, because each
                    // re-run of call() uses it.
                    @Override
                    public void finalize() {
                        _statement.release();
                    }
                });

    }

    public Object insert(JalriRexHistory o, Continuation continuation) {
        final JalriRexHistory topic = o;
        // Hands the insert to SettingInsertCallable along with this DAO; the return value is
        // whatever CoroutinesRoom.execute returns for the given continuation.
        return CoroutinesRoom.execute(this.database, true, new SettingInsertCallable(this, topic),
                continuation);
    }

    @Override
    public Object deleteByUid(long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The uid is bound before assertNotSuspendingTransaction and beginTransaction. The finally block below must always
                        // run, because the statement is shared.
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
                            // endTransaction runs even when executeUpdateDelete or setTransactionSuccessful throws, and the release follows it.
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
                        // The cleanup appears on both paths: the catch ends the transaction and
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
