package app.history3;

import app.history4.RouletteHistory;

import java.util.concurrent.Callable;

public class RouletteInsertCallable implements Callable<Long>{

	public final RouletteHistoryDaoImpl owner;
	public final RouletteHistory entity;

	public RouletteInsertCallable(final RouletteHistoryDaoImpl owner,
								  final RouletteHistory entity){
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
			final long id = owner.__insertionAdapterOfRouletteHistory.insertAndReturnId(entity);
			owner.__db.setTransactionSuccessful();
			return id;
		}finally{
			owner.__db.endTransaction();
		}
	}

}
