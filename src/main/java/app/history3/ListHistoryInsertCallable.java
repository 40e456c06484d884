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
	 * Returns the id from g(). n() is reached only if g() returns, while j() runs on every path.
	 */
	@Override public Long call() throws Exception{
		owner.database.a();
		owner.database.i();
		try{
			final long id = owner.insertAdapter.g(entity);
			owner.database.n();
			return id;
		}finally{
			owner.database.j();
		}
	}

}
