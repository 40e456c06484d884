package app.history3;

import app.history4.ImageHistory;

import java.util.concurrent.Callable;

/**
 * Callable used by ImageHistoryDaoImpl.insert. It returns the long produced by g(entity).
 */
public class ImageHistoryInsertTask implements Callable<Long>{
    public final ImageHistoryDaoImpl dao;
    public final ImageHistory entity;

    public ImageHistoryInsertTask(ImageHistoryDaoImpl dao, ImageHistory entity){
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.__db.a();
        dao.__db.i();
        try {
            long id = dao.__insertionAdapterOfImageHistory.g(entity);
            // This is reached only when g returns normally, while j() runs on every path.
            dao.__db.n();
            return id;
        } finally {
            dao.__db.j();
        }
    }
}
