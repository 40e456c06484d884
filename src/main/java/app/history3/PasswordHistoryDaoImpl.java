/*
 * Stores and reads PasswordHistory rows in Room, each holding a generation time, an optional
 * password string, a background color and a uid. The constructor builds an insertion adapter and
 * two shared delete statements. insert hands its work to PasswordHistoryInsertTask, and the delete
 * methods run as write transactions through CoroutinesRoom.execute. getAll returns LiveData
 * listing every row, newest first, reloaded whenever the PasswordHistory table changes. The
 * entity's lastUsed field fills the uid column on insert and receives it on read.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.history4.PasswordHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PasswordHistoryDaoImpl extends PasswordHistoryDaoBase {
  public final RoomDatabase database;

  public final DateConverter dateConverter = new DateConverter(0);

  public final androidx.room.EntityInsertionAdapter<PasswordHistory> insertionAdapter;

  public final androidx.room.SharedSQLiteStatement deleteAdapter;

  public final androidx.room.SharedSQLiteStatement deleteAllAdapter;

  public PasswordHistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<PasswordHistory>(__db) {
      @Override
      public String createQuery() {
        // A lastUsed of 0 becomes NULL for uid, leaving the key to the database. Any other value
        // is written as that uid: lastUsed 12 inserts uid 12, or aborts if uid 12 exists.
        return "INSERT OR ABORT INTO `PasswordHistory` (`generationTime`,`password`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, PasswordHistory value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        // A null password binds SQL NULL, and getAll reads it back as null.
        if (value.password == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.password);
        }
        stmt.bindLong(3, value.backgroundColor);
        // lastUsed is the value bound to uid, which is why getAll stores the uid it reads back
        // into lastUsed.
        stmt.bindLong(4, value.lastUsed);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PasswordHistory WHERE uid = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PasswordHistory";
        return _query;
      }
    };
  }

  public Object insert(final PasswordHistory history,
      final kotlin.coroutines.Continuation continuation) {
    // The task returns the new uid, and it reaches the caller through the continuation.
    return androidx.room.CoroutinesRoom.execute(database, true, new PasswordHistoryInsertTask(this, history), continuation);
  }

  @Override
  public Object deleteByUid(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // Acquired before the transaction and released in finally so the shared statement is
        // returned even if the delete throws. An unknown uid deletes nothing.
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
        database.endTransaction();
        // hand the shared statement back
        deleteAllAdapter.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  @Override
  public LiveData<List<PasswordHistory>> getAll() {
    // Newest first; rows with a NULL generationTime sort last in SQLite's descending order.
    final String _sql = "SELECT * FROM PasswordHistory ORDER BY generationTime DESC";
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the callable each time the PasswordHistory table is invalidated, so inserts and
    // deletes here update observers without another call.
    return database.getInvalidationTracker().createLiveData(new String[] {"PasswordHistory"}, false, new Callable<List<PasswordHistory>>() {
      @Override
      public List<PasswordHistory> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
          final int _cursorIndexOfPassword = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final List<PasswordHistory> _result = new ArrayList<PasswordHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PasswordHistory _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
            }
            final Date _tmp_1 = dateConverter.fromTimestamp(_tmp);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfPassword);
            }
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBackgroundColor);
            _item = new PasswordHistory(_tmp_1,_tmp_2,_tmp_3);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // An object read here carries its key in lastUsed, the field the insert binds to uid.
            _item.lastUsed = _tmpRowId;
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
