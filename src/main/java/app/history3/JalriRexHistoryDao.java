package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.e_2;

import app.bridge.DateConverter;
import app.history4.JalriRexHistory;
import app.room.support.j_2;
import app.room.support.m_2;
import app.room.support.t_2;
import app.room.support.w_2;
import m1.b_2;
import m1.c_2;
import n1.f_2;
import wa.k_2;
import za.d_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for JalriRexHistory rows. Its statements are built once and reused, and there are no
 * converters besides dates.
 */
public final class JalriRexHistoryDao extends JalriRexDaoBase {

    public final DateConverter dateConverter = new DateConverter(0);
    public final e_2 database;
    public final m_2<JalriRexHistory> insertionAdapter;
    public final w_2 deleteByUidStatement;
    public final w_2 deleteAllStatement;

    public JalriRexHistoryDao(e_2 database) {
        this.database = database;
        this.insertionAdapter = new m_2(database) {
            @Override
            public String c() {
                // Bind order differs from the other DAOs: 1 backgroundColor, 2 jalriRex, 3
                // generationTime, 4 uid. nullif keeps a uid of 0 from being stored.
                return "INSERT OR ABORT INTO `JalriRexHistory` (`backgroundColor`,`jalriRex`,`generationTime`,`uid`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void e(f_2 stmt, Object o) {
                final JalriRexHistory value = (JalriRexHistory) o;
                stmt.O(1, value.backgroundColor);
                // A null topic is accepted, and getAll reads a NULL column back as null.
                if (value.jalriRex == null) {
                    stmt.v(2);
                } else {
                    stmt.k(2, value.jalriRex);
                }
                final Long _tmp;
                _tmp = dateConverter.dateToTimestamp(value.generationTime);
                // A Date that converts to null leaves position 3 without a timestamp.
                if (_tmp == null) {
                    stmt.v(3);
                } else {
                    stmt.O(3, _tmp);
                }
                stmt.O(4, value.uid);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.deleteByUidStatement = new w_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM JalriRexHistory WHERE uid = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new w_2(database) {
            @Override
            public String c() {
                final String _query = "DELETE FROM JalriRexHistory";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<JalriRexHistory>> getAll() {
        // Newest first. Rows with a NULL generationTime sort last, since SQLite ranks NULL lowest.
        final String _sql = "SELECT * FROM JalriRexHistory ORDER BY generationTime DESC";
        final t_2 _statement = t_2.o(_sql, 0);
        return database.e_4.b(new String[]{"JalriRexHistory"}, false, new Callable() {
                    @Override
                    public Object call() {
                        final Cursor _cursor = c_2.b(database, _statement, false, null);
                        try {
                            final int _cursorIndexOfBackgroundColor = b_2.a(_cursor, "backgroundColor");
                            final int _cursorIndexOfJalriRex = b_2.a(_cursor, "jalriRex");
                            final int _cursorIndexOfGenerationTime = b_2.a(_cursor, "generationTime");
                            final int _cursorIndexOfUid = b_2.a(_cursor, "uid");
                            // Sized from the row count, so the list never grows in the loop.
                            final List<JalriRexHistory> _result = new ArrayList<>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final JalriRexHistory _item;
                                final int _tmpBackgroundColor;
                                _tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
                                final String _tmpJalriRex;
                                if (_cursor.isNull(_cursorIndexOfJalriRex)) {
                                    _tmpJalriRex = null;
                                } else {
                                    _tmpJalriRex = _cursor.getString(_cursorIndexOfJalriRex);
                                }
                                final Date _tmpGenerationTime;
                                final Long _tmp;
                                if (_cursor.isNull(_cursorIndexOfGenerationTime)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
                                }
                                _tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
                                // The constructor takes no uid, so uid is set from the row
                                // afterwards.
                                _item = new JalriRexHistory(_tmpBackgroundColor, _tmpJalriRex, _tmpGenerationTime);
                                final long _tmpUid;
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                _item.uid = _tmpUid;
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closed on every path, including when a read throws.
                            _cursor.close();
                        }
                    }

                    @Override
                    public void finalize() {
                        // Tied to the _statement built for this one getAll call, not to any shared
                        // statement.
                        _statement.p();
                    }
                });

    }

    public Object insertTopic(Object o, d_2 continuation) {
        final JalriRexHistory topic = (JalriRexHistory) o;
        return j_2.b(this.database, true, new SettingInsertCallable(this, topic),
                continuation);
    }

    @Override
    public Object deleteByUid(long uid, d_2<? super k_2> continuation) {
        return j_2.b(database, true, new Callable() {
                    @Override
                    public Object call() {
                        // The uid is bound before a and i. The finally block below must always
                        // run, because the statement is shared.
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
                            // j runs even when r or n throws, and the release follows it.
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
                            // The failure path passes the statement to d instead of the release
                            // below, then rethrows unchanged.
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
