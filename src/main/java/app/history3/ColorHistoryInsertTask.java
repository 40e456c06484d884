/*
 * Inserts one ColorHistory row for ColorHistoryDaoImpl.insert and returns the new row id, all
 * inside one blocking transaction on the DAO's database. It reads the DAO's public __db and
 * insertion adapter fields, so a failed insert rolls back and its exception propagates out of
 * call.
 */
package app.history3;

import app.history4.ColorHistory;

import java.util.concurrent.Callable;

public class ColorHistoryInsertTask implements Callable<Long>{
    public final ColorHistoryDaoImpl dao;
    public final ColorHistory entity;

    public ColorHistoryInsertTask(ColorHistoryDaoImpl dao, ColorHistory entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try{
            long id = dao.__insertionAdapterOfColorHistory.insertAndReturnId(entity);
            // This is reached only when insertAndReturnId returns normally, while endTransaction() runs on every path.
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
