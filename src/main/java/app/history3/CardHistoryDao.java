/*
 * Room data access for the CardHistory table. Rows go in through one insert adapter that turns the
 * generation date into a timestamp, the deck type into its enum name and the card list into Gson
 * JSON. They come back out through a LiveData query that reverses each of those conversions.
 * Inserts and both deletes run through CoroutinesRoom.execute, and each one opens its own write
 * transaction. The delete statements are shared, so each delete pairs acquire with release on both
 * its success and its failure path.
 */
package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.BridgeAdapter;
import app.bridge.DateConverter;
import app.history4.CardHistory;
import cards.Card;
import cards.DeckBuilder;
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
 * getAll, deleteByUid and deleteAll override members of AbstractMonthDao, while insert is declared
 * here and takes a raw Continuation.
 */
public final class CardHistoryDao extends AbstractMonthDao {

    /**
     * Converts a Date to and from the Long stored in generationTime; the insert binding and the
     * query mapping both use this one instance.
     */
    public final DateConverter dateConverter = new DateConverter(0);
    public final BridgeAdapter cardListConverter = new BridgeAdapter(0);
    /**
     * Every statement, query and transaction in this class runs against this database.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor; CardHistoryInsertCallable reads this field directly and calls
     * insertAndReturnId on it.
     */
    public final EntityInsertionAdapter<CardHistory> insertionAdapter;
    /**
     * A SharedSQLiteStatement reuses one compiled statement, so every acquire must be matched by a
     * release.
     */
    public final SharedSQLiteStatement deleteByUidStatement;
    public final SharedSQLiteStatement deleteAllStatement;

    public CardHistoryDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The column order fixes the bind indexes: 1 generationTime, 2 deckType, 3
                // cardList, 4 backgroundColor, 5 uid. nullif stores NULL for a bound uid of 0,
                // while a uid of 7 is stored as 7. OR ABORT makes a conflicting row fail the
                // statement with an exception.
                return "INSERT OR ABORT INTO `CardHistory` (`generationTime`,`deckType`,`cardList`,`backgroundColor`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object o) {
                final CardHistory value = (CardHistory) o;
                final Long _tmp;
                // A null from the converter is bound as SQL NULL rather than as a number.
                _tmp = dateConverter.toTimestamp(value.generationTime);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, _tmp);
                }
                if (value.deckType == null) {
                    stmt.bindNull(2);
                } else {
                    final String _tmp_1;
                    // Stores the enum by its constant name, so DEFAULT_DECK_54 becomes the text
                    // DEFAULT_DECK_54; the switch in getAll must accept exactly the same three
                    // names.
                    _tmp_1 = __DeckType_enumToString(CardHistoryDao.this, value.deckType);
                    stmt.bindString(2, _tmp_1);
                }
                final String _tmp_2;
                // The card list is stored as Gson JSON text and read back by parsing it as Card[].
                _tmp_2 = new Gson().toJson(value.cardList);
                stmt.bindString(3, _tmp_2);
                // The int color is widened to a long, and getInt on read narrows it back, so a
                // color of -16777216 round trips unchanged.
                stmt.bindLong(4, value.backgroundColor);
                stmt.bindLong(5, value.rowId);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        // Removes the rows whose uid equals the single bound value; a uid with no matching row
        // deletes nothing and does not fail.
        this.deleteByUidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CardHistory WHERE uid = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CardHistory";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<CardHistory>> getAll() {
        // Newest first: rows with generationTime 200 and 100 come back in that order.
        final String _sql = "SELECT * FROM CardHistory ORDER BY generationTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches the CardHistory table and re-runs call() whenever the table is
        // invalidated, so observers receive a fresh full list after each insert or delete.
        return database.getInvalidationTracker().createLiveData(new String[]{"CardHistory"}, false, new Callable() {
            @Override
            public void finalize() {
                _statement.release();
            }

            @Override
            public Object call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so the mapping does not depend on the column
                    // order of SELECT *; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfGenerationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "generationTime");
                    final int _cursorIndexOfDeckType = CursorUtil.getColumnIndexOrThrow(_cursor, "deckType");
                    final int _cursorIndexOfCardList = CursorUtil.getColumnIndexOrThrow(_cursor, "cardList");
                    final int _cursorIndexOfBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundColor");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final List<CardHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CardHistory _item;
                        final Date _tmpGenerationTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                        }
                        _tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
                        final DeckBuilder.DeckType _tmpDeckType;
                        // Only the three names written by __DeckType_enumToString are accepted;
                        // any other text throws and fails the whole query instead of skipping that
                        // one row.
                        final String _tmpDeckTypeName = _cursor.getString(_cursorIndexOfDeckType);
                        if (_tmpDeckTypeName == null) {
                            _tmpDeckType = null;
                        } else {
                            switch (_tmpDeckTypeName) {
                                case "DEFAULT_DECK_54":
                                    _tmpDeckType = DeckBuilder.DeckType.DEFAULT_DECK_54;
                                    break;
                                case "REDUCED_DECK_36":
                                    _tmpDeckType = DeckBuilder.DeckType.REDUCED_DECK_36;
                                    break;
                                case "FULL_DECK_52":
                                    _tmpDeckType = DeckBuilder.DeckType.FULL_DECK_52;
                                    break;
                                default:
                                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmpDeckTypeName);
                            }
                        }
                        final ArrayList<Card> _tmpCardList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCardList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCardList);
                        }
                        // Gson parses the stored JSON back into a Card array, which is then copied
                        // into a mutable ArrayList for the entity.
                        final Object _tmpCardArray = new Gson().fromJson(_tmp_1, Card[].class);
                        final List _tmpCards = kotlin.collections.ArraysKt.asList((Object[]) _tmpCardArray);
                        _tmpCardList = new ArrayList<>(_tmpCards);
                        final int _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                        // The constructor has no uid parameter, so the key is set on rowId after
                        // construction.
                        _item = new CardHistory(_tmpGenerationTime, _tmpDeckType, _tmpCardList, _tmpBackgroundColor);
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
        });
    }

    /**
     * Returns what CoroutinesRoom.execute returns; a suspended caller resumes with the boxed row
     * id that CardHistoryInsertCallable produces.
     */
    public Object insert(CardHistory o, Continuation continuation) {
        final CardHistory card = o;
        return CoroutinesRoom.execute(database, true, new CardHistoryInsertCallable(this, card),
                continuation);
    }

    @Override
    public Object deleteByUid(long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The statement is taken and its single placeholder bound before assertNotSuspendingTransaction and beginTransaction
                        // run.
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
                            // endTransaction runs on every exit, including when executeUpdateDelete or setTransactionSuccessful throws, and the
                            // shared-statement release follows it.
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
        // Unlike deleteByUid, the cleanup is written twice here: once in the catch before the
        // rethrow and once after a normal run. In both places endTransaction comes before release.
        return CoroutinesRoom.execute(database, true, new Callable() {
                    @Override
                    public Object call() {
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

    /**
     * Static, and the dao argument is never read. A null deck type yields null, each of the three
     * constants maps to its own name, and any other value throws.
     */
    public static String __DeckType_enumToString(CardHistoryDao dao, DeckBuilder.DeckType _value) {
        if (_value == null) {
            return null;
        } else {
            switch (_value) {
                case FULL_DECK_52:
                    return "FULL_DECK_52";
                case REDUCED_DECK_36:
                    return "REDUCED_DECK_36";
                case DEFAULT_DECK_54:
                    return "DEFAULT_DECK_54";
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
            }
        }
    }
}
