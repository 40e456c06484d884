package app.history3;

import app.history4.ContactHistory;

import java.util.concurrent.Callable;

public class EntityInsertCallable implements Callable<Long>{

	public final ContactHistoryDaoImpl owner;
	public final ContactHistory entity;

	public EntityInsertCallable(final ContactHistoryDaoImpl owner,
								final ContactHistory entity){
		this.owner = owner;
		this.entity = entity;
	}

	/**
	 * Returns the id from insertAndReturnId(). setTransactionSuccessful() is reached only if insertAndReturnId() returns, while endTransaction() runs on every path.
	 */
	@Override public Long call() throws Exception{
		owner.__db.assertNotSuspendingTransaction();
		owner.__db.beginTransaction();
		try{
			final long id = owner.__insertionAdapterOfContactHistory.insertAndReturnId(entity);
			owner.__db.setTransactionSuccessful();
			return id;
		}finally{
			owner.__db.endTransaction();
		}
	}

}
