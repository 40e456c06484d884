package app.history3;

import app.history4.RiverHistory;

import java.util.concurrent.Callable;

/**
 * Callable used by RiverHistoryDaoImpl.insert. It returns the long produced by g(entity).
 */
public class RiverHistoryInsertTask implements Callable<Long>{
    public final RiverHistoryDaoImpl dao;
    public final RiverHistory entity;

    public RiverHistoryInsertTask(RiverHistoryDaoImpl dao, RiverHistory entity){
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.__db.a();
        dao.__db.i();
        try {
            final long id = dao.__insertionAdapterOfResultEntity.g(entity);
            // This is reached only when g returns normally, while j() runs even after a failed
            // insert.
            dao.__db.n();
            return id;
        } finally {
            dao.__db.j();
        }
    }
}
