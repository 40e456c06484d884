/*
 * Maps RouletteHistory objects to rows of the RouletteHistory table and back for Room. The
 * constructor builds one insert adapter and two shared delete statements over the given database.
 * insert hands its work to RouletteInsertCallable, which calls insertAndReturnId inside a
 * transaction and returns the id. Field and column names differ in three places: rouletteTitle is
 * stored as title, sortKey as uid and favorite as expanded. The bind block and the read loop must
 * keep these pairings and the seven-column order in step, or values land in the wrong columns.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.RouletteItemJson;
import app.history4.RouletteHistory;
import app.roulette.RouletteItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for RouletteHistory rows. Writes go through androidx.room.CoroutinesRoom.b with true; getAll returns LiveData tied
 * to the RouletteHistory table name.
 */
public final class RouletteHistoryDaoImpl extends SecondaryHistoryDao {
  /**
   * Every adapter, shared statement and query here runs against this database.
   */
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<RouletteHistory> __insertionAdapterOfRouletteHistory;

  /**
   * Converts generationTime to a nullable Long for binding and back to a Date when reading.
   */
  public final DateConverter __dateConverter = new DateConverter(0);

  /**
   * Converts itemList to a String for column 2, and back to an ArrayList of RouletteItem.
   */
  public final RouletteItemJson __itemListConverter = new RouletteItemJson(0);

  /**
   * Shared statements are acquired per call and must go back through release(), which both delete
   * methods do on every path.
   */
  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteByUid;

  public final androidx.room.SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouletteHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouletteHistory = new androidx.room.EntityInsertionAdapter<RouletteHistory>(__db) {
      @Override
      public String createQuery() {
        // Placeholders follow the column list, so bind() must bind indices 1 to 7 in this order.
        // nullif turns a uid of 0 into NULL; any other uid is inserted as given. On a constraint
        // conflict, OR ABORT fails this statement instead of replacing the row.
        return "INSERT OR ABORT INTO `RouletteHistory` (`generationTime`,`itemList`,`selection`,`title`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, RouletteHistory value) {
        final Long _tmp;
        _tmp = __dateConverter.toTimestamp(value.generationTime);
        // A null timestamp is bound as SQL NULL, and the read loop hands that NULL back to
        // fromTimestamp as null.
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __itemListConverter.serialize(value.itemList);
        // A null serialized list is bound as SQL NULL, and the read loop likewise passes a NULL
        // itemList to deserialize as null.
        if (_tmp_1 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_1);
        }
        // selection goes in as a long and comes back through getInt in the read loop.
        stmt.bindLong(3, value.selection);
        if (value.rouletteTitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.rouletteTitle);
        }
        stmt.bindLong(5, value.backgroundColor);
        // sortKey is the value bound for the uid column, and the read loop stores uid back into
        // sortKey.
        stmt.bindLong(6, value.sortKey);
        final int _tmp_2;
        // favorite goes into the expanded column as 1 or 0.
        _tmp_2 = value.favorite ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByUid = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouletteHistory WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RouletteHistory";
        return _query;
      }
    };
  }

  /**
   * Completes with the id that RouletteInsertCallable returns from insertAndReturnId, once its
   * transaction ends.
   */
  public Object insert(final RouletteHistory value, final kotlin.coroutines.Continuation<? super Long> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new RouletteInsertCallable(this, value), $completion);
  }

  @Override
  public Object deleteByUid(final long uid, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUid.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Reached only when the delete returns, so endTransaction commits on success and rolls
          // back if the delete threw.
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          // This runs whether or not executeUpdateDelete() throws, so the cached statement's flag is reset on every
          // path.
          __db.endTransaction();
          // Release the shared statement
          __preparedStmtOfDeleteByUid.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        final kotlin.Unit _result;
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          _result = kotlin.Unit.INSTANCE;
        } catch (final Throwable t) {
          // On failure, endTransaction() still runs and the statement goes to release() before the error is rethrown.
          // The success path below resets the flag instead.
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
          throw t;
        }
        __db.endTransaction();
        // Release the shared statement
        __preparedStmtOfDeleteAll.release(_stmt);
        return _result;
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RouletteHistory>> getAll() {
    // Newest generationTime comes first; SQLite sorts NULL lowest, so rows without a time come
    // last.
    final String _sql = "SELECT * FROM RouletteHistory ORDER BY generationTime DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs call() whenever Room's invalidation tracker reports a change to
    // RouletteHistory; false keeps call() outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RouletteHistory"}, false, new Callable<List<RouletteHistory>>() {
      @Override
      public List<RouletteHistory> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run; getColumnIndexOrThrow throws if one is
          // missing, so a renamed column fails here.
          final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
          final int _cursorIndexOfItemList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "itemList");
          final int _cursorIndexOfSelection = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "selection");
          final int _cursorIndexOfTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expanded");
          // Sized to the row count; an empty table yields an empty list rather than null.
          final List<RouletteHistory> _result = new ArrayList<RouletteHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Date _tmpGenerationTime;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
            }
            _tmpGenerationTime = __dateConverter.fromTimestamp(_tmp);
            final ArrayList<RouletteItem> _tmpItemList;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfItemList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfItemList);
            }
            _tmpItemList = __itemListConverter.deserialize(_tmp_1);
            final int _tmpSelection;
            _tmpSelection = _cursor.getInt(_cursorIndexOfSelection);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final int _tmpBackgroundColor;
            _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
            // The constructor takes five values, with the title column passed in directly; uid and
            // expanded are applied afterwards as sortKey and favorite.
            final RouletteHistory _item = new RouletteHistory(_tmpGenerationTime,_tmpItemList,_tmpSelection,_tmpTitle,_tmpBackgroundColor);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.sortKey = _tmpUid;
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            // Any nonzero stored value reads as true.
            _tmpExpanded = _tmp_2 != 0;
            _item.favorite = _tmpExpanded;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // _statement is created once outside the callable and used by every call(), so release() waits
        // for finalize instead of the finally block.
        _statement.release();
      }
    });
  }
}
