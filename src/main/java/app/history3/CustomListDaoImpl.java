package app.history3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import app.bridge.DateConverter;
import app.bridge.ListEntryJson;
import app.history4.CustomList;
import app.history4.ListEntry;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for CustomList rows. Unlike the history DAOs, it also reads one row by uid and updates rows
 * in place.
 */
public final class CustomListDaoImpl extends CustomListDao{

	public final RoomDatabase database;

	public final k1.m_2<CustomList> insertAdapter;

	public final DateConverter dateConverter = new DateConverter(0);

	public final ListEntryJson itemListConverter = new ListEntryJson(0);

	public final k1.w_2 deleteByUidStatement;

	public final k1.w_2 deleteAllStatement;

	public final k1.l_2<CustomList> updateAdapter;

	public CustomListDaoImpl(final RoomDatabase __db){
		database = __db;
		this.insertAdapter = new k1.m_2<CustomList>(__db){
			@Override public String c(){
				// Indices 1 to 7 follow this column list. nullif stores a uid of 0 as NULL, and
				// any other uid is kept. OR ABORT fails the statement on a conflict.
				return "INSERT OR ABORT INTO `CustomList` (`generationTime`,`itemList`,`listTitle`,`backgroundColor`,`createdByUser`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
			}

			@Override
			public void e(final n1.f_2 stmt, final CustomList value){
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
				if(value.listTitle == null){
					stmt.v(3);
				}else{
					stmt.k(3, value.listTitle);
				}
				stmt.O(4, value.backgroundColor);
				final int _tmp_2;
				// createdByUser and expanded are stored as 1 or 0. Reads treat any nonzero value
				// as true.
				_tmp_2 = value.createdByUser ? 1 : 0;
				stmt.O(5, _tmp_2);
				stmt.O(6, value.uid);
				final int _tmp_3;
				_tmp_3 = value.expanded ? 1 : 0;
				stmt.O(7, _tmp_3);
			}
		};
		new AtomicBoolean(false);
		this.updateAdapter = new k1.l_2<CustomList>(__db){
			@Override public String c(){
				// SET uid and WHERE uid both take value.uid, at indices 6 and 8. For example, uid
				// 42 stays 42, and only the row with uid 42 changes; if no row matches, nothing
				// changes. OR ABORT fails the statement on a conflict.
				return "UPDATE OR ABORT `CustomList` SET `generationTime` = ?,`itemList` = ?,`listTitle` = ?,`backgroundColor` = ?,`createdByUser` = ?,`uid` = ?,`expanded` = ? WHERE `uid` = ?";
			}

			@Override
			public void e(final n1.f_2 stmt, final CustomList value){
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
				if(value.listTitle == null){
					stmt.v(3);
				}else{
					stmt.k(3, value.listTitle);
				}
				stmt.O(4, value.backgroundColor);
				final int _tmp_2;
				_tmp_2 = value.createdByUser ? 1 : 0;
				stmt.O(5, _tmp_2);
				stmt.O(6, value.uid);
				final int _tmp_3;
				_tmp_3 = value.expanded ? 1 : 0;
				stmt.O(7, _tmp_3);
				// Index 8 is the WHERE placeholder. It must stay last to match the SQL.
				stmt.O(8, value.uid);
			}
		};
		deleteByUidStatement = new k1.w_2(__db){
			@Override public String c(){
				final String query = "DELETE FROM CustomList WHERE uid = ?";
				return query;
			}
		};
		deleteAllStatement = new k1.w_2(__db){
			@Override public String c(){
				final String query = "DELETE FROM CustomList";
				return query;
			}
		};
	}

	@Override
	public LiveData<List<CustomList>> getAll(){
		// Newest first. Rows with a NULL generationTime come last.
		final String _sql = "SELECT * FROM CustomList ORDER BY generationTime DESC";
		final k1.t_2 _statement = k1.t_2.o(_sql, 0);
		return database.e_4
				.b(new String[]{"CustomList"}, false, new Callable<List<CustomList>>(){
					@Override
					public List<CustomList> call() throws Exception{
						final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
						try{
							final int _cursorIndexOfGenerationTime = m1.b_2.a(
									_cursor, "generationTime");
							final int _cursorIndexOfItemList = m1.b_2.a(
									_cursor, "itemList");
							final int _cursorIndexOfListTitle = m1.b_2.a(
									_cursor, "listTitle");
							final int _cursorIndexOfBackgroundColor = m1.b_2
									.a(_cursor, "backgroundColor");
							final int _cursorIndexOfCreatedByUser = m1.b_2
									.a(_cursor, "createdByUser");
							final int _cursorIndexOfUid = m1.b_2.a(
									_cursor, "uid");
							final int _cursorIndexOfExpanded = m1.b_2.a(
									_cursor, "expanded");
							final List<CustomList> _result = new ArrayList<>(_cursor.getCount());
							while(_cursor.moveToNext()){
								final Date _tmpGenerationTime;
								final Long _tmp;
								if(_cursor.isNull(_cursorIndexOfGenerationTime)){
									_tmp = null;
								}else{
									_tmp = _cursor.getLong(_cursorIndexOfGenerationTime);
								}
								// NULL columns reach the converters as null, never as a value read
								// from NULL.
								_tmpGenerationTime = dateConverter.fromTimestamp(_tmp);
								final ArrayList<ListEntry> _tmpItemList;
								final String _tmp_1;
								if(_cursor.isNull(_cursorIndexOfItemList)){
									_tmp_1 = null;
								}else{
									_tmp_1 = _cursor.getString(_cursorIndexOfItemList);
								}
								_tmpItemList = itemListConverter.deserialize(_tmp_1);
								final String _tmpListTitle;
								if(_cursor.isNull(_cursorIndexOfListTitle)){
									_tmpListTitle = null;
								}else{
									_tmpListTitle = _cursor.getString(_cursorIndexOfListTitle);
								}
								final int _tmpBackgroundColor;
								_tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
								final boolean _tmpCreatedByUser;
								final int _tmp_2;
								_tmp_2 = _cursor.getInt(_cursorIndexOfCreatedByUser);
								_tmpCreatedByUser = _tmp_2 != 0;
								// uid and expanded are set after construction, since the
								// constructor does not take them.
								final CustomList _item = new CustomList(_tmpGenerationTime,_tmpItemList,_tmpListTitle,_tmpBackgroundColor,_tmpCreatedByUser);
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
							// Closed even if a converter throws partway through.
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

	@Override
	public Object getByUid(final long uid,
						   final za.d_2<? super CustomList> $completion){
		final String _sql = "SELECT * FROM CustomList WHERE uid = ?";
		final k1.t_2 _statement = k1.t_2.o(_sql, 1);
		int _argIndex = 1;
		// The uid is the only argument, bound at index 1 before the query runs.
		_statement.O(_argIndex, uid);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return k1.j_2.a(database, false, _cancellationSignal, new Callable<CustomList>(){
					@Override
					public CustomList call() throws Exception{
						final Cursor _cursor = m1.c_2.b(database, _statement, false, null);
						try{
							final int _cursorIndexOfGenerationTime = m1.b_2.a(
									_cursor, "generationTime");
							final int _cursorIndexOfItemList = m1.b_2.a(
									_cursor, "itemList");
							final int _cursorIndexOfListTitle = m1.b_2.a(
									_cursor, "listTitle");
							final int _cursorIndexOfBackgroundColor = m1.b_2
									.a(_cursor, "backgroundColor");
							final int _cursorIndexOfCreatedByUser = m1.b_2
									.a(_cursor, "createdByUser");
							final int _cursorIndexOfUid = m1.b_2.a(
									_cursor, "uid");
							final int _cursorIndexOfExpanded = m1.b_2.a(
									_cursor, "expanded");
							final CustomList _result;
							// Only the first row is read and any others are ignored. With no
							// match, the result is null.
							if(_cursor.moveToFirst()){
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
								final String _tmpListTitle;
								if(_cursor.isNull(_cursorIndexOfListTitle)){
									_tmpListTitle = null;
								}else{
									_tmpListTitle = _cursor.getString(_cursorIndexOfListTitle);
								}
								final int _tmpBackgroundColor;
								_tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
								final boolean _tmpCreatedByUser;
								final int _tmp_2;
								_tmp_2 = _cursor.getInt(_cursorIndexOfCreatedByUser);
								_tmpCreatedByUser = _tmp_2 != 0;
								_result = new CustomList(_tmpGenerationTime,_tmpItemList,_tmpListTitle,_tmpBackgroundColor,_tmpCreatedByUser);
								final long _tmpUid;
								_tmpUid = _cursor.getLong(_cursorIndexOfUid);
								_result.uid = _tmpUid;
								final boolean _tmpExpanded;
								final int _tmp_3;
								_tmp_3 = _cursor.getInt(_cursorIndexOfExpanded);
								_tmpExpanded = _tmp_3 != 0;
								_result.expanded = _tmpExpanded;
							}else{
								_result = null;
							}
							return _result;
						}finally{
							_cursor.close();
							// This statement serves a single run, so unlike getAll, p() is called
							// right after the cursor closes.
							_statement.p();
						}
					}
				}, $completion);
	}

	public Object update(final CustomList value,
						 final za.d_2<? super Integer> $completion){
		return k1.j_2.b(database, true, new InsertEntityCallable(this, value), $completion);
	}

	public Object insert(final CustomList value, final za.d_2<? super Long> $completion){
		return k1.j_2.b(database, true, new DeleteEntityCallable(this, value), $completion);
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
							// rethrowing. On success, the flag is reset below.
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
}
