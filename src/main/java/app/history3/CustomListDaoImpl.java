/*
 * Maps CustomList objects to rows of the CustomList table and back for Room, with LiveData and
 * suspending reads and suspending writes. The constructor builds an insert adapter, an update
 * adapter and two shared delete statements over the given database. Both adapters bind the same
 * seven columns in the same order, and getAll and getByUid rebuild an object the same way, so a
 * column change has to be made in each bind and each read block. Dates and item lists pass through
 * the two converter fields in both directions. Every write passes true to CoroutinesRoom.execute,
 * while getByUid passes false.
 */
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

public final class CustomListDaoImpl extends CustomListDao{

	/**
	 * Every adapter, shared statement and query here is built on or run against this one database.
	 */
	public final RoomDatabase database;

	public final androidx.room.EntityInsertionAdapter<CustomList> insertAdapter;

	/**
	 * Turns generationTime into a nullable Long for binding and a stored Long back into a Date on
	 * read; the same instance serves every bind and read.
	 */
	public final DateConverter dateConverter = new DateConverter(0);

	/**
	 * Turns itemList into one String for column 2, and turns that String back into an ArrayList of
	 * ListEntry in both read paths.
	 */
	public final ListEntryJson itemListConverter = new ListEntryJson(0);

	/**
	 * Shared statements are acquired per call and handed back with release(), which deleteByUid
	 * and deleteAll do on every path, failures included.
	 */
	public final androidx.room.SharedSQLiteStatement deleteByUidStatement;

	public final androidx.room.SharedSQLiteStatement deleteAllStatement;

	public final androidx.room.EntityDeletionOrUpdateAdapter<CustomList> updateAdapter;

	public CustomListDaoImpl(final RoomDatabase __db){
		database = __db;
		this.insertAdapter = new androidx.room.EntityInsertionAdapter<CustomList>(__db){
			@Override public String createQuery(){
				// Placeholders follow the column list, so bind() must fill 1 to 7 in that order.
				// Index 6 passes rowId through nullif, so a rowId of 0 is inserted as NULL and any
				// other rowId as given. OR ABORT fails the statement on a constraint conflict
				// instead of replacing a row.
				return "INSERT OR ABORT INTO `CustomList` (`generationTime`,`itemList`,`listTitle`,`backgroundColor`,`createdByUser`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
			}

			@Override
			public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final CustomList value){
				final Long _tmp;
				_tmp = dateConverter.toTimestamp(value.generationTime);
				// A null timestamp is bound as SQL NULL, which the read paths turn back into a
				// null passed to fromTimestamp.
				if(_tmp == null){
					stmt.bindNull(1);
				}else{
					stmt.bindLong(1, _tmp);
				}
				final String _tmp_1;
				_tmp_1 = itemListConverter.serialize(value.itemList);
				stmt.bindString(2, _tmp_1);
				if(value.listTitle == null){
					stmt.bindNull(3);
				}else{
					stmt.bindString(3, value.listTitle);
				}
				stmt.bindLong(4, value.backgroundColor);
				final int _tmp_2;
				// Booleans are stored as 1 or 0; both read paths treat any nonzero value as true.
				_tmp_2 = value.createdByUser ? 1 : 0;
				stmt.bindLong(5, _tmp_2);
				// rowId fills the uid column and flagged fills expanded, so field and column names
				// differ here and in both read paths.
				stmt.bindLong(6, value.rowId);
				final int _tmp_3;
				_tmp_3 = value.flagged ? 1 : 0;
				stmt.bindLong(7, _tmp_3);
			}
		};
		new AtomicBoolean(false);
		this.updateAdapter = new androidx.room.EntityDeletionOrUpdateAdapter<CustomList>(__db){
			@Override public String createQuery(){
				// SET uid and WHERE uid both take value.rowId, at indices 6 and 8. For example, uid
				// 42 stays 42, and only the row with uid 42 changes; if no row matches, nothing
				// changes. OR ABORT fails the statement on a conflict.
				return "UPDATE OR ABORT `CustomList` SET `generationTime` = ?,`itemList` = ?,`listTitle` = ?,`backgroundColor` = ?,`createdByUser` = ?,`uid` = ?,`expanded` = ? WHERE `uid` = ?";
			}

			// Fills 1 to 7 exactly as the insert bind does, so a change to one bind must be copied
			// to the other.
			@Override
			public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final CustomList value){
				final Long _tmp;
				_tmp = dateConverter.toTimestamp(value.generationTime);
				if(_tmp == null){
					stmt.bindNull(1);
				}else{
					stmt.bindLong(1, _tmp);
				}
				final String _tmp_1;
				_tmp_1 = itemListConverter.serialize(value.itemList);
				stmt.bindString(2, _tmp_1);
				if(value.listTitle == null){
					stmt.bindNull(3);
				}else{
					stmt.bindString(3, value.listTitle);
				}
				stmt.bindLong(4, value.backgroundColor);
				final int _tmp_2;
				_tmp_2 = value.createdByUser ? 1 : 0;
				stmt.bindLong(5, _tmp_2);
				stmt.bindLong(6, value.rowId);
				final int _tmp_3;
				_tmp_3 = value.flagged ? 1 : 0;
				stmt.bindLong(7, _tmp_3);
				stmt.bindLong(8, value.rowId);
			}
		};
		deleteByUidStatement = new androidx.room.SharedSQLiteStatement(__db){
			@Override public String createQuery(){
				final String query = "DELETE FROM CustomList WHERE uid = ?";
				return query;
			}
		};
		deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db){
			@Override public String createQuery(){
				final String query = "DELETE FROM CustomList";
				return query;
			}
		};
	}

	@Override
	public LiveData<List<CustomList>> getAll(){
		// Newest generationTime comes first; SQLite orders NULL as the smallest value, so rows
		// with no time come last.
		final String _sql = "SELECT * FROM CustomList ORDER BY generationTime DESC";
		final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
		// The LiveData re-runs call() whenever Room's invalidation tracker reports a change to the
		// CustomList table, so observers get a fresh list after each write; false means call()
		// runs outside a transaction.
		return database.getInvalidationTracker()
				.createLiveData(new String[]{"CustomList"}, false, new Callable<List<CustomList>>(){
					@Override
					public List<CustomList> call() throws Exception{
						final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
						try{
							// Column positions are looked up by name once per run;
							// getColumnIndexOrThrow throws if a column is absent, so a renamed
							// column fails here rather than reading the wrong data.
							final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "generationTime");
							final int _cursorIndexOfItemList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "itemList");
							final int _cursorIndexOfListTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "listTitle");
							final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil
									.getColumnIndexOrThrow(_cursor, "backgroundColor");
							final int _cursorIndexOfCreatedByUser = androidx.room.util.CursorUtil
									.getColumnIndexOrThrow(_cursor, "createdByUser");
							final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "uid");
							final int _cursorIndexOfExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "expanded");
							// Sized to the row count; an empty table gives an empty list, never
							// null.
							final List<CustomList> _result = new ArrayList<>(_cursor.getCount());
							while(_cursor.moveToNext()){
								final Date _tmpGenerationTime;
								final Long _tmp;
								// isNull is checked first so that a NULL reaches fromTimestamp as
								// null rather than as a number.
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
								// The constructor takes five values; uid and expanded are applied
								// afterwards through rowId and flagged.
								final CustomList _item = new CustomList(_tmpGenerationTime,_tmpItemList,_tmpListTitle,_tmpBackgroundColor,_tmpCreatedByUser);
								final long _tmpUid;
								_tmpUid = _cursor.getLong(_cursorIndexOfUid);
								_item.rowId = _tmpUid;
								final boolean _tmpExpanded;
								final int _tmp_3;
								_tmp_3 = _cursor.getInt(_cursorIndexOfExpanded);
								// Any nonzero stored value, not only 1, reads as true; for
								// example, a stored 2 gives flagged true.
								_tmpExpanded = _tmp_3 != 0;
								_item.flagged = _tmpExpanded;
								_result.add(_item);
							}
							return _result;
						}finally{
							_cursor.close();
						}
					}

					@Override
					public void finalize(){
						// _statement is shared by every call() of this callable, so release() waits for
						// finalize.
						_statement.release();
					}
				});
	}

	/**
	 * Reads one row by uid and completes with that CustomList, or with null when no row has that
	 * uid.
	 */
	@Override
	public Object getByUid(final long uid,
						   final kotlin.coroutines.Continuation<? super CustomList> $completion){
		final String _sql = "SELECT * FROM CustomList WHERE uid = ?";
		// The acquired query holds one argument, which is bound here before the callable runs;
		// each getByUid call acquires its own query.
		final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindLong(_argIndex, uid);
		final CancellationSignal _cancellationSignal = new CancellationSignal();
		return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CustomList>(){
					@Override
					public CustomList call() throws Exception{
						final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
						try{
							final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "generationTime");
							final int _cursorIndexOfItemList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "itemList");
							final int _cursorIndexOfListTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "listTitle");
							final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil
									.getColumnIndexOrThrow(_cursor, "backgroundColor");
							final int _cursorIndexOfCreatedByUser = androidx.room.util.CursorUtil
									.getColumnIndexOrThrow(_cursor, "createdByUser");
							final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "uid");
							final int _cursorIndexOfExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "expanded");
							final CustomList _result;
							// Only the first row is read; if the query returns no row, the result
							// stays null.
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
								_result.rowId = _tmpUid;
								final boolean _tmpExpanded;
								final int _tmp_3;
								_tmp_3 = _cursor.getInt(_cursorIndexOfExpanded);
								_tmpExpanded = _tmp_3 != 0;
								_result.flagged = _tmpExpanded;
							}else{
								_result = null;
							}
							return _result;
						}finally{
							_cursor.close();
							// This statement serves a single run, so unlike getAll, release() is called
							// right after the cursor closes.
							_statement.release();
						}
					}
				}, $completion);
	}

	/**
	 * Hands UpdateEntityCallable for this DAO and value to CoroutinesRoom.execute with true, the
	 * flag every write in this class passes.
	 */
	public Object update(final CustomList value,
						 final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion){
		return androidx.room.CoroutinesRoom.execute(database, true, new UpdateEntityCallable(this, value), $completion);
	}

	/**
	 * Follows the same pattern as update, but with InsertEntityCallable; the continuation receives
	 * a Long.
	 */
	public Object insert(final CustomList value, final kotlin.coroutines.Continuation<? super Long> $completion){
		return androidx.room.CoroutinesRoom.execute(database, true, new InsertEntityCallable(this, value), $completion);
	}

	@Override
	public Object deleteByUid(final long uid, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion){
		return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>(){
					@Override
					public kotlin.Unit call() throws Exception{
						// The shared statement is acquired and bound before the transaction opens
						// and is released only after it closes.
						final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByUidStatement.acquire();
						int _argIndex = 1;
						_stmt.bindLong(_argIndex, uid);
						database.assertNotSuspendingTransaction();
						database.beginTransaction();
						try{
							_stmt.executeUpdateDelete();
							// Reached only when executeUpdateDelete returns, so endTransaction
							// commits on success and rolls back if the delete threw.
							database.setTransactionSuccessful();
							return kotlin.Unit.INSTANCE;
						}finally{
							// Runs whether or not executeUpdateDelete() throws, so the cached statement's flag is
							// reset on every path.
							database.endTransaction();
							// Release the shared statement
							deleteByUidStatement.release(_stmt);
						}
					}
				}, $completion);
	}

	@Override
	public Object deleteAll(final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion){
		return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>(){
					@Override
					public kotlin.Unit call() throws Exception{
						final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
						database.assertNotSuspendingTransaction();
						database.beginTransaction();
						final kotlin.Unit _result;
						try{
							_stmt.executeUpdateDelete();
							database.setTransactionSuccessful();
							_result = kotlin.Unit.INSTANCE;
						}catch(final Throwable t){
							// On failure, endTransaction() runs and the statement goes to release() before
							// rethrowing. On success, the flag is reset below.
							database.endTransaction();
							deleteAllStatement.release(_stmt);
							throw t;
						}
						// Reached only on success, since the catch rethrows;
						// setTransactionSuccessful was called, so this commits.
						database.endTransaction();
						// Release the shared statement
						deleteAllStatement.release(_stmt);
						return _result;
					}
				}, $completion);
	}
}
