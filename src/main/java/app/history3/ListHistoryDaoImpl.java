package app.history3;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.ListEntryJson;
import app.bridge.LongListConverter;
import app.history4.ListEntry;
import app.history4.ListHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for ListHistory rows. It follows the roulette DAO, except that selections are kept as a JSON
 * text column.
 */
public final class ListHistoryDaoImpl extends TertiaryHistoryDao{

	public final RoomDatabase database;

	public final k1.m_2<ListHistory> insertAdapter;

	public final DateConverter dateConverter = new DateConverter(0);

	public final ListEntryJson itemListConverter = new ListEntryJson(0);

	public final LongListConverter selectionConverter = new LongListConverter(0);

	public final k1.w_2 deleteByUidStatement;

	public final k1.w_2 deleteAllStatement;

	public ListHistoryDaoImpl(final RoomDatabase __db){
		database = __db;
		this.insertAdapter = new k1.m_2<ListHistory>(__db){
			@Override public String c(){
				// Bind indices 1 to 7 must follow this column order. nullif stores a uid of 0 as
				// NULL; any other uid is inserted as given. OR ABORT fails the statement on a
				// constraint conflict.
				return "INSERT OR ABORT INTO `ListHistory` (`generationTime`,`itemList`,`selections`,`listTitle`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
			}

			@Override
			public void e(final n1.f_2 stmt, final ListHistory value){
				final Long _tmp;
				_tmp = dateConverter.toTimestamp(value.generationTime);
				if(_tmp == null){
					stmt.v(1);
				}else{
					stmt.O(1, _tmp);
				}
				final String _tmp_1;
				_tmp_1 = itemListConverter.serialize(value.itemList);
				stmt.k(2, _tmp_1);
				// Selections are stored as a JSON array
				final String _tmp_2;
				_tmp_2 = new y9.h_2().f(value.selections);
				stmt.k(3, _tmp_2);
				if(value.listTitle == null){
					stmt.v(4);
				}else{
					stmt.k(4, value.listTitle);
				}
				stmt.O(5, value.backgroundColor);
				stmt.O(6, value.uid);
				final int _tmp_3;
				// expanded is stored as 1 or 0 and read back as nonzero meaning true.
				_tmp_3 = value.expanded ? 1 : 0;
				stmt.O(7, _tmp_3);
			}
		};
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		deleteByUidStatement = new k1.w_2(__db){
			@Override public String c(){
				final String query = "DELETE FROM ListHistory WHERE uid = ?";
				return query;
			}
		};
		deleteAllStatement = new k1.w_2(__db){
			@Override public String c(){
				final String query = "DELETE FROM ListHistory";
				return query;
			}
		};
	}

	public Object insert(final ListHistory value, final za.d_2<? super Long> $completion){
		return k1.j_2.b(database, true, new ListHistoryInsertCallable(this, value),
				$completion);
	}

	@Override
	public Object deleteByUid(final long uid, final za.d_2<? super wa.k_2> $completion){
		return k1.j_2.b(database, true, new Callable<wa.k_2>(){
					@Override
					public wa.k_2 call() throws Exception{
						final n1.f_2 _stmt = deleteByUidStatement.a();
						int _argIndex = 1;
						// The uid is the only parameter, at index 1.
						_stmt.O(_argIndex, uid);
						database.a();
						database.i();
						try{
							_stmt.r();
							database.n();
							return wa.k_2.a;
						}finally{
							// Runs whether or not r() throws, so the cached statement's flag is
							// reset on every path.
							database.j();
							// Release the shared statement
							if(_stmt == deleteByUidStatement.c){
								deleteByUidStatement.a_5.set(false);
							}
						}
					}
				}, $completion);
	}

	@Override
	public Object deleteAll(final za.d_2<? super wa.k_2> $completion){
		return k1.j_2.b(database, true, new Callable<wa.k_2>(){
					@Override
					public wa.k_2 call() throws Exception{
						final n1.f_2 _stmt = deleteAllStatement.a();
						database.a();
						database.i();
						final wa.k_2 _result;
						try{
							_stmt.r();
							database.n();
							_result = wa.k_2.a;
						}catch(final Throwable t){
							// On failure, j() runs and the statement goes to d() before
							// rethrowing. On success, the flag is reset below instead.
							database.j();
							deleteAllStatement.d(_stmt);
							throw t;
						}
						database.j();
						// Release the shared statement
						if(_stmt == deleteAllStatement.c){
							deleteAllStatement.a_5.set(false);
						}
						return _result;
					}
				}, $completion);
	}

	@Override
	public LiveData<List<ListHistory>> getAll(){
		// Newest first. Rows with a NULL generationTime sort last under DESC.
		final String _sql = "SELECT * FROM ListHistory ORDER BY generationTime DESC";
		final k1.t_2 _statement = k1.t_2.o(_sql, 0);
		return database.e_4
				.b(new String[]{"ListHistory"}, false, new Callable<List<ListHistory>>(){
					@Override
					public List<ListHistory> call() throws Exception{
						final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
						try{
							final int _cursorIndexOfGenerationTime = m1.b_2.a(
									_cursor, "generationTime");
							final int _cursorIndexOfItemList = m1.b_2.a(
									_cursor, "itemList");
							final int _cursorIndexOfSelections = m1.b_2.a(
									_cursor, "selections");
							final int _cursorIndexOfListTitle = m1.b_2.a(
									_cursor, "listTitle");
							final int _cursorIndexOfBackgroundColor = m1.b_2
									.a(_cursor, "backgroundColor");
							final int _cursorIndexOfUid = m1.b_2.a(
									_cursor, "uid");
							final int _cursorIndexOfExpanded = m1.b_2.a(
									_cursor, "expanded");
							final List<ListHistory> _result = new ArrayList<>(_cursor.getCount());
							while(_cursor.moveToNext()){
								final Date _tmpGenerationTime;
								final Long _tmp;
								if(_cursor.isNull(_cursorIndexOfGenerationTime)){
									_tmp = null;
								}else{
									_tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
								}
								_tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
								final ArrayList<ListEntry> _tmpItemList;
								final String _tmp_1;
								if(_cursor.isNull(_cursorIndexOfItemList)){
									_tmp_1 = null;
								}else{
									_tmp_1 = _cursor.getString(_cursorIndexOfItemList);
								}
								_tmpItemList = itemListConverter.deserialize(_tmp_1);
								final ArrayList<Integer> _tmpSelections;
								final String _tmp_2;
								if(_cursor.isNull(_cursorIndexOfSelections)){
									_tmp_2 = null;
								}else{
									_tmp_2 = _cursor.getString(_cursorIndexOfSelections);
								}
								// The JSON text is parsed as Integer[] and then copied into a new
								// ArrayList, the type ListHistory takes. For example, "[0,2]"
								// gives [0, 2].
								final Object _parsedSelections = new y9.h_2().b(_tmp_2, Integer[].class);
								_tmpSelections = new ArrayList<>(xa.f_2.t((Integer[]) _parsedSelections));
								final String _tmpListTitle;
								if(_cursor.isNull(_cursorIndexOfListTitle)){
									_tmpListTitle = null;
								}else{
									_tmpListTitle = _cursor.getString(_cursorIndexOfListTitle);
								}
								final int _tmpBackgroundColor;
								_tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
								// uid and expanded are not constructor arguments, so they are
								// assigned afterwards.
								final ListHistory _item = new ListHistory(_tmpGenerationTime,_tmpItemList,_tmpSelections,_tmpListTitle,_tmpBackgroundColor);
								final long _tmpUid;
								_tmpUid = _cursor.getLong(_cursorIndexOfUid);
								_item.uid = _tmpUid;
								final boolean _tmpExpanded;
								final int _tmp_3;
								_tmp_3 = _cursor.getInt(_cursorIndexOfExpanded);
								_tmpExpanded = _tmp_3 != 0;
								_item.expanded = _tmpExpanded;
								_result.add(_item);
							}
							return _result;
						}finally{
							// Closed even if parsing or conversion throws partway through.
							_cursor.close();
						}
					}

					@Override
					public void finalize(){
						// _statement is shared by every call() of this callable, so p() waits for
						// finalize.
						_statement.p();
					}
				});
	}
}
