package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.DiceListConverter;
import app.dice.model.DiceItem;
import app.history4.DiceTemplate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Room data access for DiceTemplate rows. The template column holds a JSON string and
 * createdByUser holds an integer flag.
 */
public final class DiceTemplateDaoImpl implements DiceTemplateDao {
  public final RoomDatabase database;

  public final DateConverter dateConverter = new DateConverter(0);

  public final DiceListConverter templateConverter = new DiceListConverter(0);

  public final k1.m_2<DiceTemplate> insertionAdapter;

  public final k1.w_2 deleteAdapter;

  public DiceTemplateDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new k1.m_2<DiceTemplate>(__db) {
      @Override
      public String c() {
        // Bind indexes: 1 generationTime, 2 template, 3 createdByUser, 4 uid. nullif(?, 0) keeps a
        // rowId of 0 from becoming the key 0.
        return "INSERT OR ABORT INTO `DiceTemplate` (`generationTime`,`template`,`createdByUser`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void e(n1.f_2 stmt, DiceTemplate value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.v(1);
        } else {
          stmt.O(1, _tmp);
        }
        // templateConverter is only null-checked here. The stored string is built directly rather
        // than through the converter.
        Objects.requireNonNull(templateConverter);
        final String _tmp_1 = new y9.h_2().f(value.diceTemplate);
        z.d_2.d(_tmp_1, "Gson().toJson(value)");
        stmt.k(2, _tmp_1);
        // Stored as 1 or 0. The reader treats any nonzero value as true, so a stored 2 also reads
        // back as true.
        final int _tmp_2 = value.createdByUser ? 1 : 0;
        stmt.O(3, _tmp_2);
        stmt.O(4, value.rowId);
      }
    };
    new AtomicBoolean(false);
    this.deleteAdapter = new k1.w_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM DiceTemplate WHERE uid = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public Object insertAll(final DiceTemplate[] dices, final za.d_2 continuation) {
    return k1.j_2.b(database, true, new Callable<wa.k_2>() {
      @Override
      public wa.k_2 call() throws Exception {
        // One statement is reused for every entity, and all entities fall between the same opening
        // and closing database calls.
        database.a();
        database.i();
        try {
          final n1.f_2 _stmt = insertionAdapter.a();
          // An exception from any entity ends the loop, so later entities are not inserted. The
          // inner finally still hands the statement to d before the outer closing call. An empty
          // array inserts nothing and returns normally.
          try {
            for (DiceTemplate _entity : dices) {
              insertionAdapter.e(_stmt, _entity);
              _stmt.g0();
            }
          } finally {
            insertionAdapter.d(_stmt);
          }
          database.n();
          return wa.k_2.a;
        } finally {
          database.j();
        }
      }
    }, continuation);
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
        // even if the delete throws.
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
  public Object loadAll(final za.d_2<? super List<DiceTemplate>> continuation) {
    // Newest first. Under DESC, rows with a NULL generationTime sort last.
    final String _sql = "SELECT * FROM DiceTemplate ORDER BY generationTime DESC";
    final k1.t_2 _statement = k1.t_2.o(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return k1.j_2.a(database, false, _cancellationSignal, new Callable<List<DiceTemplate>>() {
      @Override
      public List<DiceTemplate> call() throws Exception {
        final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = m1.b_2.a(_cursor, "generationTime");
          final int _cursorIndexOfDiceTemplate = m1.b_2.a(_cursor, "template");
          final int _cursorIndexOfCreatedByUser = m1.b_2.a(_cursor, "createdByUser");
          final int _cursorIndexOfRowId = m1.b_2.a(_cursor, "uid");
          final List<DiceTemplate> _result = new ArrayList<DiceTemplate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DiceTemplate _item;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
            }
            final Date _tmp_1 = dateConverter.fromTimestamp(_tmp);
            final DiceItem _tmp_2;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfDiceTemplate)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfDiceTemplate);
            }
            Objects.requireNonNull(templateConverter);
            z.d_2.e(_tmp_3, "value");
            // Each row's template text is parsed into a DiceItem. The createdByUser flag is read
            // separately.
            final Object _json = new y9.h_2().b(_tmp_3, DiceItem.class);
            z.d_2.d(_json, "Gson().fromJson(value, DiceItem::class.java)");
            _tmp_2 = (DiceItem) _json;
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCreatedByUser);
            _tmp_4 = _tmp_5 != 0;
            _item = new DiceTemplate(_tmp_1,_tmp_2,_tmp_4);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            _item.rowId = _tmpRowId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This statement belongs to one call, so it is released in the finally right after the
          // cursor closes.
          _statement.p();
        }
      }
    }, continuation);
  }
}
