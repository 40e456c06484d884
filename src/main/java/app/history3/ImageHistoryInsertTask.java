/*
 * Inserts one ImageHistory row for ImageHistoryDaoImpl.insert and returns its new row id, all
 * within one blocking transaction. It uses the DAO's public __db and insertion adapter fields, so
 * a constraint failure rolls the transaction back and propagates out of call.
 */
package app.history3;

import app.history4.ImageHistory;

import java.util.concurrent.Callable;

public class ImageHistoryInsertTask implements Callable<Long>{
    public final ImageHistoryDaoImpl dao;
    public final ImageHistory entity;

    public ImageHistoryInsertTask(ImageHistoryDaoImpl dao, ImageHistory entity){
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            long id = dao.__insertionAdapterOfImageHistory.insertAndReturnId(entity);
            // This is reached only when insertAndReturnId returns normally, while endTransaction() runs on every path.
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
