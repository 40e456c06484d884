/*
 * Persists DiceTemplate rows in Room, each holding a generation time, a DiceItem stored as Gson
 * JSON in the template column, a createdByUser flag and a uid. The constructor builds one
 * insertion adapter and one shared delete statement. insertAll and deleteByUid run these inside
 * write transactions through CoroutinesRoom.execute, while loadAll reads every row, newest first,
 * on a cancellable read. Writes and reads both call Gson directly, so the stored JSON follows
 * DiceItem's fields.
 */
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

public final class DiceTemplateDaoImpl implements DiceTemplateDao {
  public final RoomDatabase database;

  public final DateConverter dateConverter = new DateConverter(0);

  /**
   * Only checked for null before each Gson call; the JSON conversion is done inline with a new
   * Gson instance.
   */
  public final DiceListConverter templateConverter = new DiceListConverter(0);

  public final androidx.room.EntityInsertionAdapter<DiceTemplate> insertionAdapter;

  public final androidx.room.SharedSQLiteStatement deleteAdapter;

  public DiceTemplateDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<DiceTemplate>(__db) {
      @Override
      public String createQuery() {
        // A rowId of 0 becomes NULL for uid, so the database picks the key. A nonzero rowId is
        // inserted as that uid, and the insert aborts if the uid is already taken.
        return "INSERT OR ABORT INTO `DiceTemplate` (`generationTime`,`template`,`createdByUser`,`uid`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, DiceTemplate value) {
        final Long _tmp = dateConverter.toTimestamp(value.generationTime);
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        Objects.requireNonNull(templateConverter);
        // Serializes the DiceItem to JSON text, which is bound as the template column.
        final String _tmp_1 = new com.google.gson.Gson().toJson(value.diceTemplate);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(_tmp_1, "Gson().toJson(value)");
        stmt.bindString(2, _tmp_1);
        // Stored as 1 or 0; loadAll reads any nonzero value back as true.
        final int _tmp_2 = value.createdByUser ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        stmt.bindLong(4, value.rowId);
      }
    };
    new AtomicBoolean(false);
    this.deleteAdapter = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DiceTemplate WHERE uid = ?";
        return _query;
      }
    };
    new AtomicBoolean(false);
  }

  @Override
  public Object insertAll(final DiceTemplate[] dices, final kotlin.coroutines.Continuation continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // An exception from any entity ends the loop, so later entities are not inserted. The
          // adapter still releases its statement before the outer closing call. An empty array
          // inserts nothing and returns normally.
          insertionAdapter.insert(dices);
          database.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByUid(final long id, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // Acquired before the transaction and released in finally so the single shared statement
        // is always returned. A uid with no row deletes nothing.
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
  public Object loadAll(final kotlin.coroutines.Continuation<? super List<DiceTemplate>> continuation) {
    final String _sql = "SELECT * FROM DiceTemplate ORDER BY generationTime DESC";
    // No arguments are bound. The query is released in finally after the single read, so each call
    // acquires a fresh one.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // Lets the read be aborted when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<DiceTemplate>>() {
      @Override
      public List<DiceTemplate> call() throws Exception {
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
          final int _cursorIndexOfDiceTemplate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "template");
          final int _cursorIndexOfCreatedByUser = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "createdByUser");
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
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
            // A NULL template column reaches this check, which throws NullPointerException, so
            // every row read here must hold template text.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmp_3, "value");
            final Object _json = new com.google.gson.Gson().fromJson(_tmp_3, DiceItem.class);
            // Fails as well when Gson parses the text to null, as it does for the JSON literal
            // null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(_json, "Gson().fromJson(value, DiceItem::class.java)");
            _tmp_2 = (DiceItem) _json;
            final boolean _tmp_4;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfCreatedByUser);
            // Example: a stored 1 gives true and a stored 0 gives false.
            _tmp_4 = _tmp_5 != 0;
            _item = new DiceTemplate(_tmp_1,_tmp_2,_tmp_4);
            final long _tmpRowId;
            _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
            // Keeping the uid in rowId lets a later deleteByUid target this same row.
            _item.rowId = _tmpRowId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
