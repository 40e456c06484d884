package app.history3;

import app.history4.ListHistory;

import java.util.concurrent.Callable;

public class ListHistoryInsertCallable implements Callable<Long>{

	public final ListHistoryDaoImpl owner;
	public final ListHistory entity;

	public ListHistoryInsertCallable(final ListHistoryDaoImpl owner,
									 final ListHistory entity){
		this.owner = owner;
		this.entity = entity;
	}

	/**
	 * Returns the id from insertAndReturnId(). setTransactionSuccessful() is reached only if insertAndReturnId() returns, while endTransaction() runs on every path.
	 */
	@Override public Long call() throws Exception{
		owner.database.assertNotSuspendingTransaction();
		owner.database.beginTransaction();
		try{
			final long id = owner.insertAdapter.insertAndReturnId(entity);
			owner.database.setTransactionSuccessful();
			return id;
		}finally{
			owner.database.endTransaction();
		}
	}

}
