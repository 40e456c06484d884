package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.e_2;

import app.bridge.BridgeAdapter;
import app.bridge.DateConverter;
import app.history4.CardHistory;
import cards.CardData;
import cards.DeckBuilder;
import app.room.support.j_2;
import app.room.support.m_2;
import app.room.support.t_2;
import app.room.support.w_2;
import m1.b_2;
import m1.c_2;
import n1.f_2;
import wa.k_2;
import y9.h_2;
import za.d_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for CardHistory rows. The insert and delete statements are built once in the constructor and
 * reused. getAll builds its query again on every call.
 */
public final class CardHistoryDao extends AbstractMonthDao {

    public final DateConverter dateConverter = new DateConverter(0);
    public final BridgeAdapter cardListConverter = new BridgeAdapter(0);
    public final e_2 database;
    public final m_2<CardHistory> insertionAdapter;
    public final w_2 deleteByUidStatement;
    public final w_2 deleteAllStatement;

    public CardHistoryDao(e_2 database) {
        this.database = database;
        this.insertionAdapter = new m_2(database) {
            @Override
            public String c() {
                // The column order here fixes the bind positions in e below: 1 generationTime, 2
                // deckType, 3 cardList, 4 backgroundColor, 5 uid. nullif turns a uid of 0 into
                // NULL, so 0 is never written as a uid. Under OR ABORT, a constraint conflict
                // fails the statement and undoes its changes.
                return "INSERT OR ABORT INTO `CardHistory` (`generationTime`,`deckType`,`cardList`,`backgroundColor`,`uid`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(f_2 stmt, Object o) {
                final CardHistory value = (CardHistory) o;
                final Long _tmp;
                _tmp = dateConverter.dateToTimestamp(value.generationTime);
                // A null Date, or one the converter maps to null, leaves position 1 without a
                // timestamp instead of failing.
                if (_tmp == null) {
                    stmt.v(1);
                } else {
                    stmt.O(1, _tmp);
                }
                // deckType is stored by constant name, not by ordinal. Reordering the enum keeps
                // old rows readable, but renaming a constant does not.
                if (value.deckType == null) {
                    stmt.v(2);
                } else {
                    final String _tmp_1;
                    _tmp_1 = __DeckType_enumToString(CardHistoryDao.this, value.deckType);
                    stmt.k(2, _tmp_1);
                }
                final String _tmp_2;
                // cardList has no null check here, unlike the two fields above.
                _tmp_2 = new h_2().f(value.cardList);
                stmt.k(3, _tmp_2);
                stmt.O(4, value.backgroundColor);
                // A uid of 0 reaches the INSERT as NULL through nullif.
                stmt.O(5, value.uid);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM CardHistory WHERE uid = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new w_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM CardHistory";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<CardHistory>> getAll() {
        // Newest first. SQLite sorts NULL below every value, so rows with no generationTime come
        // last.
        final String _sql = "SELECT * FROM CardHistory ORDER BY generationTime DESC";
        final t_2 _statement = t_2.o(_sql, 0);
        return database.e_4.b(new String[]{"CardHistory"}, false, new Callable() {
            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public Object call() {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGenerationTime = b_2.a(_cursor, "generationTime");
                    final int _cursorIndexOfDeckType = b_2.a(_cursor, "deckType");
                    final int _cursorIndexOfCardList = b_2.a(_cursor, "cardList");
                    final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
                    final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
                    // The list is sized from the row count, so it never grows while rows are
                    // added.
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
                        final String _tmpDeckTypeName = _cursor.getString(_cursorIndexOfDeckType);
                        if (_tmpDeckTypeName == null) {
                            _tmpDeckType = null;
                        } else {
                            // The names must match those written by __DeckType_enumToString. Any
                            // other stored name aborts the whole read with
                            // IllegalArgumentException, not just that row.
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
                        final ArrayList<CardData> _tmpCardList;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfCardList)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfCardList);
                        }
                        final Object _tmpCardArray = new h_2().b(_tmp_1, CardData[].class);
                        final List _tmpCards = xa.f_2.t((Object[]) _tmpCardArray);
                        _tmpCardList = new ArrayList<>(_tmpCards);
                        final int _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                        // The constructor takes no uid, so uid is filled in afterwards from the
                        // same row.
                        _item = new CardHistory(_tmpGenerationTime, _tmpDeckType, _tmpCardList, _tmpBackgroundColor);
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        _item.uid = _tmpUid;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every path, including when the enum lookup throws.
                    _cursor.close();
                }
            }
        });
    }

    public Object insertCard(Object o, d_2 continuation) {
        final CardHistory card = (CardHistory) o;
        return j_2.b(database, true, new CardHistoryInsertCallable(this, card),
                continuation);
    }

    @Override
    public Object deleteByUid(long uid, d_2<? super k_2> continuation) {
        return j_2.b(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The statement is taken and its single placeholder bound before a and i
                        // run.
                        final f_2 _stmt = deleteByUidStatement.a();
                        int _argIndex = 1;
                        _stmt.O(_argIndex, uid);
                        database.a();
                        database.i();
                        try {
                            _stmt.r();
                            database.n();
                            return k_2.a;
                        } finally {
                            // j runs on every exit, including when r or n throws, and the
                            // shared-statement release follows it.
                            database.j();
                            // release the shared statement
                            if (_stmt == deleteByUidStatement.c) {
                                deleteByUidStatement.a_5.set(false);
                            }
                        }
                    }
                },
                continuation);
    }

    @Override
    public Object deleteAll(d_2<? super k_2> continuation) {
        return j_2.b(database, true, new Callable() {
                    @Override
                    public Object call() {
                        final f_2 _stmt = deleteAllStatement.a();
                        database.a();
                        database.i();
                        final k_2 _unit;
                        try {
                            _stmt.r();
                            database.n();
                            _unit = k_2.a;
                        } catch (Throwable e) {
                            database.j();
                            deleteAllStatement.d(_stmt);
                            throw e;
                        }
                        database.j();
                        // release the shared statement
                        if (_stmt == deleteAllStatement.c) {
                            deleteAllStatement.a_5.set(false);
                        }
                        return _unit;
                    }
                },
                continuation);
    }

    /**
     * Inverse of the switch in getAll, and both must list the same three names. The dao argument
     * is never read. A null enum gives null.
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
