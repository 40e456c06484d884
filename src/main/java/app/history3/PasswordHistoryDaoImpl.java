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

/**
 * Room data access for PasswordHistory rows. There is no update adapter, so entries are only
 * inserted, listed or deleted.
 */
public final class PasswordHistoryDaoImpl extends PasswordHistoryDaoBase {
  public final RoomDatabase database;

  public final DateConverter dateConverter = new DateConverter(0);

  public final k1.m_2<PasswordHistory> insertionAdapter;

  public final k1.w_2 deleteAdapter;

  public final k1.w_2 deleteAllAdapter;

  public PasswordHistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new k1.m_2<PasswordHistory>(__db) {
      @Override
      public String c() {
        // Bind indexes follow the column list: 1 generationTime, 2 password, 3 backgroundColor, 4
        // uid. nullif(?, 0) keeps a rowId of 0 from being inserted as the key 0.
        return "INSERT OR ABORT INTO `PasswordHistory` (`generationTime`,`password`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void e(n1.f_2 stmt, PasswordHistory value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.v(1);
        } else {
          stmt.O(1, _tmp);
        }
        // A null password takes its own branch. The reader's isNull check below turns a stored
        // NULL back into null, so null round-trips.
        if (value.password == null) {
          stmt.v(2);
        } else {
          stmt.k(2, value.password);
        }
        stmt.O(3, value.backgroundColor);
        stmt.O(4, value.rowId);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.deleteAdapter = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM PasswordHistory WHERE uid = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM PasswordHistory";
        return _query;
      }
    };
  }

  public Object insertPassword(final PasswordHistory history,
      final za.d_2 continuation) {
    return k1.j_2.b(database, true, new PasswordHistoryInsertTask(this, history), continuation);
  }

  @Override
  public Object deleteByUid(final long id, final za.d_2<? super wa.k_2> continuation) {
    return k1.j_2.b(database, true, new Callable<wa.k_2>() {
      @Override
      public wa.k_2 call() throws Exception {
        final n1.f_2 _stmt = deleteAdapter.a();
        int _argIndex = 1;
        _stmt.O(_argIndex, id);
        database.a();
        database.i();
        // The finally runs on every exit, so the closing database call and the hand-back happen
        // even when the delete throws.
        try {
          _stmt.r();
          database.n();
          return wa.k_2.a;
        } finally {
          database.j();
          // hand the shared statement back
          if (_stmt == deleteAdapter.c) {
            deleteAdapter.a_5.set(false);
          }
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final za.d_2<? super wa.k_2> continuation) {
    return k1.j_2.b(database, true, new Callable<wa.k_2>() {
      @Override
      public wa.k_2 call() throws Exception {
        final n1.f_2 _stmt = deleteAllAdapter.a();
        database.a();
        database.i();
        final wa.k_2 _result;
        try {
          _stmt.r();
          database.n();
          _result = wa.k_2.a;
        } catch (Throwable e) {
          database.j();
          deleteAllAdapter.d(_stmt);
          throw e;
        }
        database.j();
        // hand the shared statement back
        if (_stmt == deleteAllAdapter.c) {
          deleteAllAdapter.a_5.set(false);
        }
        return _result;
      }
    }, continuation);
  }

  @Override
  public LiveData<List<PasswordHistory>> getAll() {
    // Newest first. Under DESC, SQLite sorts rows whose generationTime is NULL last.
    final String _sql = "SELECT * FROM PasswordHistory ORDER BY generationTime DESC";
    final k1.t_2 _statement = k1.t_2.o(_sql, 0);
    // The statement lives as long as the callable and is released only in finalize, because each
    // run reuses it.
    return database.e_4.b(new String[] {"PasswordHistory"}, false, new Callable<List<PasswordHistory>>() {
      @Override
      public List<PasswordHistory> call() throws Exception {
        final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = m1.b_2.a(_cursor, "generationTime");
          final int _cursorIndexOfPassword = m1.b_2.a(_cursor, "password");
          final int _cursorIndexOfBackgroundColor = m1.b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfRowId = m1.b_2.a(_cursor, "uid");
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
            // rowId is not a constructor argument, so it is set from uid after construction.
            _item = new PasswordHistory(_tmp_1,_tmp_2,_tmp_3);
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
        _statement.p();
      }
    });
  }
}
