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

/**
 * Room data access for CoinHistory rows. Each adapter built in the constructor holds one fixed SQL
 * statement, so a new column must be added to both the insert and the update SQL and to their
 * bindings.
 */
public final class CoinHistoryDaoImpl extends CoinHistoryDaoBase {
  public final RoomDatabase database;

  public final DateConverter dateConverter = new DateConverter(0);

  public final ItemListConverter listConverter = new ItemListConverter(1);

  public final k1.m_2<CoinHistory> insertionAdapter;

  public final k1.l_2<CoinHistory> updateAdapter;

  public final k1.w_2 deleteAdapter;

  public final k1.w_2 deleteAllAdapter;

  public CoinHistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    // Bind indexes follow the column list in the SQL: 1 generationTime, 2 coinList, 3
    // backgroundColor, 4 uid. Reordering the columns means reordering the bindings below.
    this.insertionAdapter = new k1.m_2<CoinHistory>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) turns a rowId of 0 into NULL for uid, so an entry that was never saved does
        // not insert the literal key 0. OR ABORT makes a conflict fail the statement.
        return "INSERT OR ABORT INTO `CoinHistory` (`generationTime`,`coinList`,`backgroundColor`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void e(n1.f_2 stmt, CoinHistory value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        // A null timestamp takes its own branch rather than being unboxed from Long, which would
        // throw.
        if (_tmp == null) {
          stmt.v(1);
        } else {
          stmt.O(1, _tmp);
        }
        final String _tmp_1 = listConverter.toDatabase(value.coinList);
        stmt.k(2, _tmp_1);
        stmt.O(3, value.backgroundColor);
        stmt.O(4, value.rowId);
      }
    };
    new AtomicBoolean(false);
    this.updateAdapter = new k1.l_2<CoinHistory>(__db) {
      @Override
      public String c() {
        // The rowId is bound twice: index 4 writes uid and index 5 selects the row, so uid never
        // changes here. If no row has that uid, the SQL changes nothing.
        return "UPDATE OR ABORT `CoinHistory` SET `generationTime` = ?,`coinList` = ?,`backgroundColor` = ?,`uid` = ? WHERE `uid` = ?";
      }

      @Override
      public void e(n1.f_2 stmt, CoinHistory value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.v(1);
        } else {
          stmt.O(1, _tmp);
        }
        final String _tmp_1 = listConverter.toDatabase(value.coinList);
        stmt.k(2, _tmp_1);
        stmt.O(3, value.backgroundColor);
        stmt.O(4, value.rowId);
        stmt.O(5, value.rowId);
      }
    };
    this.deleteAdapter = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM CoinHistory WHERE uid = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM CoinHistory";
        return _query;
      }
    };
  }

  public Object insertCoin(final CoinHistory coinHistory, final za.d_2 continuation) {
    return k1.j_2.b(database, true, new CoinHistoryInsertTask(this, coinHistory), continuation);
  }

  public Object updateCoin(final CoinHistory coinHistory, final za.d_2 continuation) {
    return k1.j_2.b(database, true, new CoinHistoryUpdateTask(this, coinHistory), continuation);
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
        // The finally runs on every exit, including an exception from the delete, so the closing
        // database call and the hand-back always happen.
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
  public Object getByUid(final long id, final za.d_2<? super CoinHistory> continuation) {
    final String _sql = "SELECT * FROM CoinHistory WHERE uid = ?";
    final k1.t_2 _statement = k1.t_2.o(_sql, 1);
    int _argIndex = 1;
    _statement.O(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k1.j_2.a(database, false, _cancellationSignal, new Callable<CoinHistory>() {
      @Override
      public CoinHistory call() throws Exception {
        final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = m1.b_2.a(_cursor, "generationTime");
          final int _cursorIndexOfCoinList = m1.b_2.a(_cursor, "coinList");
          final int _cursorIndexOfBackgroundColor = m1.b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfRowId = m1.b_2.a(_cursor, "uid");
          final CoinHistory _result;
          // Only the first row is read. An unknown uid yields null, so callers must allow for a
          // missing entry.
          if(_cursor.moveToFirst()) {
            final Long _tmp;
            // isNull is checked first so that a stored NULL reaches the converter as null rather
            // than as whatever getLong returns for NULL.
            if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
            }
            final Date _tmp_1 = dateConverter.fromTimestamp(_tmp);
            final String _tmp_2 = _cursor.isNull(_cursorIndexOfCoinList) ? null : _cursor.getString(_cursorIndexOfCoinList);
            final ArrayList<Coin.Face> _tmp_3 = listConverter.fromDatabase(_tmp_2);
            final int _tmp_4 = _cursor.getInt(_cursorIndexOfBackgroundColor);
            _result = new CoinHistory(_tmp_1,_tmp_3,_tmp_4);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // The constructor takes no id, so rowId is copied from the uid column after
            // construction.
            _result.rowId = _tmpRowId;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor closes before the statement is released. This statement belongs to this
          // call only.
          _cursor.close();
          _statement.p();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<CoinHistory>> getAll() {
    // DESC puts the newest first. SQLite orders NULL below every value, so rows without a
    // generationTime come last.
    final String _sql = "SELECT * FROM CoinHistory ORDER BY generationTime DESC";
    final k1.t_2 _statement = k1.t_2.o(_sql, 0);
    // The statement is built once and reused by every run of the callable, so it is released in
    // finalize rather than after each query.
    return database.e_4.b(new String[] {"CoinHistory"}, false, new Callable<List<CoinHistory>>() {
      @Override
      public List<CoinHistory> call() throws Exception {
        final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
        try {
          // Columns are found by name once per run, so the table's column order does not matter to
          // the loop.
          final int _cursorIndexOfGenerationTime = m1.b_2.a(_cursor, "generationTime");
          final int _cursorIndexOfCoinList = m1.b_2.a(_cursor, "coinList");
          final int _cursorIndexOfBackgroundColor = m1.b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfRowId = m1.b_2.a(_cursor, "uid");
          // Sized to the row count so the list does not grow while it fills.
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
        _statement.p();
      }
    });
  }
}
