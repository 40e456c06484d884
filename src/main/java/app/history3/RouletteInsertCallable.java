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
	 * Returns the id from g(). n() is reached only if g() returns, while j() runs on every path.
	 */
	@Override public Long call() throws Exception{
		owner.__db.a();
		owner.__db.i();
		try{
			final long id = owner.__insertionAdapterOfRouletteHistory.g(entity);
			owner.__db.n();
			return id;
		}finally{
			owner.__db.j();
		}
	}

}
