package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.e_2;

import app.bridge.DateConverter;
import app.bridge.StringListConverter;
import app.history4.NameHistory;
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
 * DAO for NameHistory rows. It follows the CardHistoryDao pattern and adds an expanded flag.
 */
public final class NameHistoryDao extends AbstractHistoryDao {

    public final DateConverter dateConverter = new DateConverter(0);
    public final StringListConverter stringListConverter = new StringListConverter(0);
    public final e_2 database;
    public final m_2<NameHistory> insertionAdapter;
    public final w_2 deleteByUidStatement;
    public final w_2 deleteAllStatement;

    public NameHistoryDao(e_2 database) {
        this.database = database;
        this.insertionAdapter = new m_2(database) {
            @Override
            public String c() {
                // Bind positions: 1 generationTime, 2 generatedNames, 3 backgroundColor, 4 uid, 5
                // expanded. Any column change must update e below. nullif stores a uid of 0 as
                // NULL.
                return "INSERT OR ABORT INTO `NameHistory` (`generationTime`,`generatedNames`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void e(f_2 stmt, Object o) {
                final NameHistory value = (NameHistory) o;
                final Long _tmp;
                _tmp = dateConverter.dateToTimestamp(value.generationTime);
                if (_tmp == null) {
                    stmt.v(1);
                } else {
                    stmt.O(1, _tmp);
                }

                final String _tmp_1;
                // generatedNames has no null check, unlike generationTime.
                _tmp_1 = new h_2().f(value.generatedNames);
                stmt.k(2, _tmp_1);
                stmt.O(3, value.backgroundColor);
                stmt.O(4, value.uid);
                final int _tmp_2;
                // expanded is stored as 1 or 0. getAll reads any non-zero value back as true.
                _tmp_2 = (value.expanded) ? 1 : 0;
                stmt.O(5, _tmp_2);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM NameHistory WHERE uid = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new w_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM NameHistory";
                return _query;
            }
        };
    }


    @Override
    public LiveData<List<NameHistory>> getAll() {
        // Newest first. Rows with a NULL generationTime sort last, since SQLite ranks NULL lowest.
        final String _sql = "SELECT * FROM NameHistory ORDER BY generationTime DESC";
        final t_2 _statement = t_2.o(_sql, 0);
        return database.e_4.b(new String[]{"NameHistory"}, false, new Callable() {

            @Override
            public void finalize() {
                _statement.p();
            }

            @Override
            public Object call() {
                final Cursor _cursor = c_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfGenerationTime = b_2.a(_cursor, "generationTime");
                    final int _cursorIndexOfGeneratedNames = b_2.a(_cursor, "generatedNames");
                    final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
                    final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
                    final int _cursorIndexOfExpanded = b_2.a(_cursor, "expanded");
                    // Sized from the row count, so the list never grows in the loop.
                    final List<NameHistory> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final NameHistory _item;
                        final Date _tmpGenerationTime;
                        final Long _tmp;
                        if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                        }
                        _tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
                        final ArrayList<String> _tmpGeneratedNames;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfGeneratedNames)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfGeneratedNames);
                        }
                        final Object _tmpNameArray = new h_2().b(_tmp_1, String[].class);
                        final List _tmpNames = xa.f_2.t((Object[]) _tmpNameArray);
                        _tmpGeneratedNames = new ArrayList<>(_tmpNames);
                        final int _tmpBackgroundColor;
                        _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                        // uid and expanded are not constructor arguments, so both are set from the
                        // row afterwards.
                        _item = new NameHistory(_tmpGenerationTime, _tmpGeneratedNames, _tmpBackgroundColor);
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
                    // Closed on every path, including when parsing a row throws.
                    _cursor.close();
                }
            }
        });
    }

    public Object insertName(Object o, d_2 continuation) {
        final NameHistory name = (NameHistory) o;
        return j_2.b(database, true, new NameHistoryInsertCallable(this, name),
                continuation);
    }

    @Override
    public Object deleteByUid(long uid, d_2<? super k_2> continuation) {
        return j_2.b(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The uid is bound before a and i. Because the statement is shared, the
                        // finally block below must always run.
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
                            // j runs even when r or n throws, and the statement is released only
                            // after it.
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
}
