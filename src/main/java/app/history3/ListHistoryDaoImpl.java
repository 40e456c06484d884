/*
 * Maps ListHistory objects to rows of the ListHistory table and back for Room: inserts and deletes
 * are suspending calls, and getAll streams the table as LiveData. The constructor builds one
 * insert adapter and two shared delete statements. insert hands its work to
 * ListHistoryInsertCallable, which wraps insertAndReturnId in a transaction and returns the new
 * id. Dates and item lists go through the converter fields, while selections are written and read
 * with Gson directly. The bind block and the read loop must agree on all seven columns and their
 * pairings, such as rowId with uid.
 */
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

public final class ListHistoryDaoImpl extends TertiaryHistoryDao{

	public final RoomDatabase database;

	public final androidx.room.EntityInsertionAdapter<ListHistory> insertAdapter;

	/**
	 * Converts generationTime to a nullable Long for binding and back to a Date when reading.
	 */
	public final DateConverter dateConverter = new DateConverter(0);

	/**
	 * Converts itemList to the String bound at index 2, and back to an ArrayList of ListEntry.
	 */
	public final ListEntryJson itemListConverter = new ListEntryJson(0);

	public final LongListConverter selectionConverter = new LongListConverter(0);

	public final androidx.room.SharedSQLiteStatement deleteByUidStatement;

	public final androidx.room.SharedSQLiteStatement deleteAllStatement;

	public ListHistoryDaoImpl(final RoomDatabase __db){
		database = __db;
		this.insertAdapter = new androidx.room.EntityInsertionAdapter<ListHistory>(__db){
			@Override public String createQuery(){
				// Placeholders follow the column list, so bind() fills 1 to 7 in that order. Index
				// 6 passes rowId through nullif, so a rowId of 0 is inserted as NULL, and OR ABORT
				// fails the statement on a conflict.
				return "INSERT OR ABORT INTO `ListHistory` (`generationTime`,`itemList`,`selections`,`listTitle`,`backgroundColor`,`uid`,`expanded`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
			}

			@Override
			public void bind(final androidx.sqlite.db.SupportSQLiteStatement stmt, final ListHistory value){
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
				// Selections are stored as a JSON array
				final String _tmp_2;
				// A new Gson is built on each bind; for example, selections holding 2 and 5 is
				// stored as the text [2,5].
				_tmp_2 = new com.google.gson.Gson().toJson(value.selections);
				stmt.bindString(3, _tmp_2);
				if(value.listTitle == null){
					stmt.bindNull(4);
				}else{
					stmt.bindString(4, value.listTitle);
				}
				stmt.bindLong(5, value.backgroundColor);
				// rowId fills uid and flagged fills expanded as 1 or 0; these are the same pairs
				// the read loop sets back.
				stmt.bindLong(6, value.rowId);
				final int _tmp_3;
				_tmp_3 = value.flagged ? 1 : 0;
				stmt.bindLong(7, _tmp_3);
			}
		};
		new AtomicBoolean(false);
		new AtomicBoolean(false);
		deleteByUidStatement = new androidx.room.SharedSQLiteStatement(__db){
			@Override public String createQuery(){
				final String query = "DELETE FROM ListHistory WHERE uid = ?";
				return query;
			}
		};
		deleteAllStatement = new androidx.room.SharedSQLiteStatement(__db){
			@Override public String createQuery(){
				final String query = "DELETE FROM ListHistory";
				return query;
			}
		};
	}

	/**
	 * Completes with the id that ListHistoryInsertCallable returns from insertAndReturnId, after
	 * its transaction ends.
	 */
	public Object insert(final ListHistory value, final kotlin.coroutines.Continuation<? super Long> $completion){
		return androidx.room.CoroutinesRoom.execute(database, true, new ListHistoryInsertCallable(this, value),
				$completion);
	}

	@Override
	public Object deleteByUid(final long uid, final kotlin.coroutines.Continuation<? super kotlin.Unit> $completion){
		return androidx.room.CoroutinesRoom.execute(database, true, new Callable<kotlin.Unit>(){
					@Override
					public kotlin.Unit call() throws Exception{
						final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteByUidStatement.acquire();
						int _argIndex = 1;
						_stmt.bindLong(_argIndex, uid);
						database.assertNotSuspendingTransaction();
						database.beginTransaction();
						try{
							_stmt.executeUpdateDelete();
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
							// rethrowing. On success, the flag is reset below instead.
							database.endTransaction();
							deleteAllStatement.release(_stmt);
							throw t;
						}
						database.endTransaction();
						// Release the shared statement
						deleteAllStatement.release(_stmt);
						return _result;
					}
				}, $completion);
	}

	@Override
	public LiveData<List<ListHistory>> getAll(){
		// Newest generationTime comes first; SQLite sorts NULL lowest, so rows without a time come
		// last.
		final String _sql = "SELECT * FROM ListHistory ORDER BY generationTime DESC";
		final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
		// The LiveData re-runs call() whenever Room's invalidation tracker reports a change to
		// ListHistory; false means call() runs outside a transaction.
		return database.getInvalidationTracker()
				.createLiveData(new String[]{"ListHistory"}, false, new Callable<List<ListHistory>>(){
					@Override
					public List<ListHistory> call() throws Exception{
						final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
						try{
							// Columns are located by name once per run, and getColumnIndexOrThrow
							// throws if one is missing.
							final int _cursorIndexOfGenerationTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "generationTime");
							final int _cursorIndexOfItemList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "itemList");
							final int _cursorIndexOfSelections = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "selections");
							final int _cursorIndexOfListTitle = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "listTitle");
							final int _cursorIndexOfBackgroundColor = androidx.room.util.CursorUtil
									.getColumnIndexOrThrow(_cursor, "backgroundColor");
							final int _cursorIndexOfUid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
									_cursor, "uid");
							final int _cursorIndexOfExpanded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(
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
								// The stored JSON is parsed into an Integer[] and copied into a
								// new ArrayList; for example, the text [2,5] becomes a list of 2
								// and 5.
								final Object _parsedSelections = new com.google.gson.Gson().fromJson(_tmp_2, Integer[].class);
								_tmpSelections = new ArrayList<>(kotlin.collections.ArraysKt.asList((Integer[]) _parsedSelections));
								final String _tmpListTitle;
								if(_cursor.isNull(_cursorIndexOfListTitle)){
									_tmpListTitle = null;
								}else{
									_tmpListTitle = _cursor.getString(_cursorIndexOfListTitle);
								}
								final int _tmpBackgroundColor;
								_tmpBackgroundColor = _cursor.getInt(_cursorIndexOfBackgroundColor);
								// The constructor takes five values; uid and expanded are applied
								// afterwards as rowId and flagged.
								final ListHistory _item = new ListHistory(_tmpGenerationTime,_tmpItemList,_tmpSelections,_tmpListTitle,_tmpBackgroundColor);
								final long _tmpUid;
								_tmpUid = _cursor.getLong(_cursorIndexOfUid);
								_item.rowId = _tmpUid;
								final boolean _tmpExpanded;
								final int _tmp_3;
								_tmp_3 = _cursor.getInt(_cursorIndexOfExpanded);
								// Any nonzero stored value reads as true.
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
}
