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
	 * Returns the id from g(). n() is reached only if g() returns, while j() runs on every path.
	 */
	@Override public Long call() throws Exception{
		owner.database.a();
		owner.database.i();
		try{
			final long id = owner.insertionAdapter.g(entity);
			owner.database.n();
			return id;
		}finally{
			owner.database.j();
		}
	}

}
