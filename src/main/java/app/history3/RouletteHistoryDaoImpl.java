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
 * DAO for RouletteHistory rows. Writes go through k1.j_2.b with true; getAll returns LiveData tied
 * to the RouletteHistory table name.
 */
public final class RouletteHistoryDaoImpl extends SecondaryHistoryDao {
  public final RoomDatabase __db;

  public final k1.m_2<RouletteHistory> __insertionAdapterOfRouletteHistory;

  public final DateConverter __dateConverter = new DateConverter(0);

  public final RouletteItemJson __itemListConverter = new RouletteItemJson(0);

  public final k1.w_2 __preparedStmtOfDeleteByUid;

  public final k1.w_2 __preparedStmtOfDeleteAll;

  public RouletteHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouletteHistory = new k1.m_2<RouletteHistory>(__db) {
      @Override
      public String c() {
        // Placeholders follow the column list, so e() must bind indices 1 to 7 in this order.
        // nullif turns a uid of 0 into NULL; any other uid is inserted as given. On a constraint
        // conflict, OR ABORT fails this statement instead of replacing the row.
        return "INSERT OR ABORT INTO `RouletteHistory` (`generationTime`,`itemList`,`selection`,`title`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void e(n1.f_2 stmt, RouletteHistory value) {
        final Long _tmp;
        // A null timestamp or a null serialized list is bound as SQL NULL instead of passing null
        // to the value binder.
        _tmp = __dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.v(1);
        } else {
          stmt.O(1, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __itemListConverter.serialize(value.itemList);
        if (_tmp_1 == null) {
          stmt.v(2);
        } else {
          stmt.k(2, _tmp_1);
        }
        stmt.O(3, value.selection);
        if (value.title == null) {
          stmt.v(4);
        } else {
          stmt.k(4, value.title);
        }
        stmt.O(5, value.backgroundColor);
        stmt.O(6, value.uid);
        final int _tmp_2;
        // Booleans are stored as integers, so true is 1 and false is 0. getAll reads any nonzero
        // value back as true.
        _tmp_2 = value.expanded ? 1 : 0;
        stmt.O(7, _tmp_2);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfDeleteByUid = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM RouletteHistory WHERE uid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM RouletteHistory";
        return _query;
      }
    };
  }

  public Object insert(final RouletteHistory value, final za.d_2<? super Long> $completion) {
    return k1.j_2.b(__db, true, new RouletteInsertCallable(this, value), $completion);
  }

  @Override
  public Object deleteByUid(final long uid, final za.d_2<? super wa.k_2> $completion) {
    return k1.j_2.b(__db, true, new Callable<wa.k_2>() {
      @Override
      public wa.k_2 call() throws Exception {
        final n1.f_2 _stmt = __preparedStmtOfDeleteByUid.a();
        int _argIndex = 1;
        // The uid is the only parameter, at index 1.
        _stmt.O(_argIndex, uid);
        __db.a();
        __db.i();
        try {
          _stmt.r();
          __db.n();
          return wa.k_2.a;
        } finally {
          // This runs whether or not r() throws, so the cached statement's flag is reset on every
          // path.
          __db.j();
          // Release the shared statement
          if (_stmt == __preparedStmtOfDeleteByUid.c) {
            __preparedStmtOfDeleteByUid.a_5.set(false);
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final za.d_2<? super wa.k_2> $completion) {
    return k1.j_2.b(__db, true, new Callable<wa.k_2>() {
      @Override
      public wa.k_2 call() throws Exception {
        final n1.f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.a();
        __db.i();
        final wa.k_2 _result;
        try {
          _stmt.r();
          __db.n();
          _result = wa.k_2.a;
        } catch (final Throwable t) {
          // On failure, j() still runs and the statement goes to d() before the error is rethrown.
          // The success path below resets the flag instead.
          __db.j();
          __preparedStmtOfDeleteAll.d(_stmt);
          throw t;
        }
        __db.j();
        // Release the shared statement
        if (_stmt == __preparedStmtOfDeleteAll.c) {
          __preparedStmtOfDeleteAll.a_5.set(false);
        }
        return _result;
      }
    }, $completion);
  }

  @Override
  public LiveData<List<RouletteHistory>> getAll() {
    // Newest first. SQLite sorts NULL below every value, so rows with no generationTime come last.
    final String _sql = "SELECT * FROM RouletteHistory ORDER BY generationTime DESC";
    final k1.t_2 _statement = k1.t_2.o(_sql, 0);
    return __db.e_4.b(new String[]{"RouletteHistory"}, false, new Callable<List<RouletteHistory>>() {
      @Override
      public List<RouletteHistory> call() throws Exception {
        final Cursor _cursor = m1.c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = m1.b_2.a(_cursor, "generationTime");
          final int _cursorIndexOfItemList = m1.b_2.a(_cursor, "itemList");
          final int _cursorIndexOfSelection = m1.b_2.a(_cursor, "selection");
          final int _cursorIndexOfTitle = m1.b_2.a(_cursor, "title");
          final int _cursorIndexOfBackgroundColor = m1.b_2.a(_cursor, "backgroundColor");
          final int _cursorIndexOfUid = m1.b_2.a(_cursor, "uid");
          final int _cursorIndexOfExpanded = m1.b_2.a(_cursor, "expanded");
          final List<RouletteHistory> _result = new ArrayList<RouletteHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Date _tmpGenerationTime;
            final Long _tmp;
            // A NULL column becomes Java null before conversion, so the converter never gets a
            // value read from a NULL column.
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
            // uid and expanded are not constructor arguments, so they are set after construction.
            final RouletteHistory _item = new RouletteHistory(_tmpGenerationTime,_tmpItemList,_tmpSelection,_tmpTitle,_tmpBackgroundColor);
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.uid = _tmpUid;
            final boolean _tmpExpanded;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfExpanded);
            _tmpExpanded = _tmp_2 != 0;
            _item.expanded = _tmpExpanded;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if a converter throws partway through a row.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // _statement is created once outside the callable and used by every call(), so p() waits
        // for finalize instead of the finally block.
        _statement.p();
      }
    });
  }
}
