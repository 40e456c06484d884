/*
 * Stores and reads CoinHistory rows in a Room database, each holding a generation time, a
 * coin-face list encoded as a string, a background color and a uid. The constructor prepares one
 * insert adapter, one update adapter and two shared delete statements. The suspending methods run
 * these as write transactions through CoroutinesRoom.execute, and insert and update hand their
 * work to CoinHistoryInsertTask and CoinHistoryUpdateTask, which reach back into this object's
 * public database and adapters. The same two converters serve writes and reads, so times and coin
 * lists round-trip through one encoding. getByUid yields one row or null, and getAll yields
 * LiveData that reloads whenever the CoinHistory table changes.
 */
package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.contacts.Coin;
import app.converters.ItemListConverter;
import app.history4.CoinHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CoinHistoryDaoImpl extends RankingDao {
  /**
   * Shared by every adapter, statement and task in this class; each write opens and ends its own
   * transaction on it.
   */
  public final RoomDatabase database;

  /**
   * Turns generationTime into a nullable Long for the first column and turns that value back into
   * a Date when rows are read.
   */
  public final DateConverter dateConverter = new DateConverter(0);

  /**
   * Encodes coinList into the string stored in the coinList column and decodes it back into an
   * ArrayList of Coin.Face on read.
   */
  public final ItemListConverter listConverter = new ItemListConverter(1);

  public final androidx.room.EntityInsertionAdapter<CoinHistory> insertionAdapter;

  public final androidx.room.EntityDeletionOrUpdateAdapter<CoinHistory> updateAdapter;

  public final androidx.room.SharedSQLiteStatement deleteAdapter;

  public final androidx.room.SharedSQLiteStatement deleteAllAdapter;

  public CoinHistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<CoinHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a rowId of 0 into NULL for uid, leaving the key to the database; any other
        // rowId is written as given. For example, rowId 7 inserts uid 7, or aborts with a
        // constraint error if uid 7 already exists.
        return "INSERT OR ABORT INTO `CoinHistory` (`generationTime`,`coinList`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CoinHistory value) {
        // A null timestamp binds SQL NULL, so a missing generation time is stored rather than
        // failing on unboxing.
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final String _tmp_1 = listConverter.toDatabase(value.coinList);
        // bindString receives the converter's output without a null check, so toDatabase must
        // return a string for every list stored here.
        stmt.bindString(2, _tmp_1);
        stmt.bindLong(3, value.backgroundColor);
        stmt.bindLong(4, value.rowId);
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CoinHistory>(__db) {
      @Override
      public String createQuery() {
        // uid is both set and matched with the same rowId, so an update never moves a row to a new
        // key. A rowId that matches no row updates nothing.
        return "UPDATE OR ABORT `CoinHistory` SET `generationTime` = ?,`coinList` = ?,`backgroundColor` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, CoinHistory value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final String _tmp_1 = listConverter.toDatabase(value.coinList);
        stmt.bindString(2, _tmp_1);
        stmt.bindLong(3, value.backgroundColor);
        stmt.bindLong(4, value.rowId);
        stmt.bindLong(5, value.rowId);
      }
    };
    this.deleteAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once and shared: callers acquire it, bind the uid and release it after each
        // use.
        final String _query = "DELETE FROM CoinHistory WHERE uid = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CoinHistory";
        return _query;
      }
    };
  }

  public Object insertCoin(final CoinHistory coinHistory, final kotlin.coroutines.Continuation continuation) {
    // The true flag runs the task as a write transaction; the continuation receives the uid that
    // CoinHistoryInsertTask returns.
    return androidx.room.CoroutinesRoom.execute(database, true, new CoinHistoryInsertTask(this, coinHistory), continuation);
  }

  public Object updateCoin(final CoinHistory coinHistory, final kotlin.coroutines.Continuation continuation) {
    // Runs CoinHistoryUpdateTask as a write transaction; the row to change is chosen by the
    // entity's rowId.
    return androidx.room.CoroutinesRoom.execute(database, true, new CoinHistoryUpdateTask(this, coinHistory), continuation);
  }

  @Override
  public Object deleteByUid(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so the shared
        // statement goes back even when the delete throws. A uid with no row deletes nothing.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // hand the shared statement back
          deleteAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllAdapter.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        final kotlin.Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = kotlin.Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          deleteAllAdapter.release(_stmt);
          throw e;
        }
        // The success path repeats the same cleanup, and the same order: end the transaction
        // first, then release the statement.
        database.endTransaction();
        // hand the shared statement back
        deleteAllAdapter.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object getByUid(final long id, final kotlin.coroutines.Continuation<? super CoinHistory> continuation) {
    final String _sql = "SELECT * FROM CoinHistory WHERE uid = ?";
    // The 1 is the number of bound arguments. This pooled query is released in finally below, so
    // every call acquires its own.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets CoroutinesRoom abort the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CoinHistory>() {
      @Override
      public CoinHistory call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so their order in the table does not matter; a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
          final int _cursorIndexOfCoinList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coinList");
          final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final CoinHistory _result;
          // Only the first row is read. With no row the result is null, so callers must handle a
          // uid that is not found.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
            }
            final Date _tmp_1 = dateConverter.fromTimestamp(_tmp);
            final String _tmp_2 = _cursor.isNull(_cursorIndexOfCoinList) ? null : _cursor.getString(_cursorIndexOfCoinList);
            final ArrayList<Coin.Face> _tmp_3 = listConverter.fromDatabase(_tmp_2);
            final int _tmp_4 = _cursor.getInt(_cursorIndexOfBackgroundColor);
            // The constructor takes only time, list and color. The uid is copied into rowId
            // afterwards so that a later update or delete targets this same row.
            _result = new CoinHistory(_tmp_1,_tmp_3,_tmp_4);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _result.rowId = _tmpRowId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CoinHistory>> getAll() {
    // Newest first. SQLite sorts NULL as the smallest value, so rows without a generation time
    // come last.
    final String _sql = "SELECT * FROM CoinHistory ORDER BY generationTime DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable on a background thread each time the CoinHistory table is
    // invalidated, so writes through this DAO refresh observers. The false flag means the query
    // does not run inside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"CoinHistory"}, false, new Callable<List<CoinHistory>>() {
      @Override
      public List<CoinHistory> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
          final int _cursorIndexOfCoinList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "coinList");
          final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          // Sized to the row count so the list does not have to grow while the cursor is read.
          final List<CoinHistory> _result = new ArrayList<CoinHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoinHistory _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
            }
            final Date _tmp_1 = dateConverter.fromTimestamp(_tmp);
            final String _tmp_2 = _cursor.isNull(_cursorIndexOfCoinList) ? null : _cursor.getString(_cursorIndexOfCoinList);
            final ArrayList<Coin.Face> _tmp_3 = listConverter.fromDatabase(_tmp_2);
            final int _tmp_4 = _cursor.getInt(_cursorIndexOfBackgroundColor);
            _item = new CoinHistory(_tmp_1,_tmp_3,_tmp_4);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _item.rowId = _tmpRowId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
