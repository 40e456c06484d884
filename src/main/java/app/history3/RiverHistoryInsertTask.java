/*
 * Inserts one RiverHistory row for RiverHistoryDaoImpl.insert and returns its new row id inside
 * one blocking transaction. It uses the DAO's public __db and insertion adapter fields, so an
 * insert that throws rolls the transaction back and the exception leaves call unchanged.
 */
package app.history3;

import app.history4.RiverHistory;

import java.util.concurrent.Callable;

public class RiverHistoryInsertTask implements Callable<Long>{
    public final RiverHistoryDaoImpl dao;
    public final RiverHistory entity;

    public RiverHistoryInsertTask(RiverHistoryDaoImpl dao, RiverHistory entity){
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Long call() {
        dao.__db.assertNotSuspendingTransaction();
        dao.__db.beginTransaction();
        try {
            final long id = dao.__insertionAdapterOfResultEntity.insertAndReturnId(entity);
            // This is reached only when insertAndReturnId returns normally, while endTransaction() runs even after a failed
            // insert.
            dao.__db.setTransactionSuccessful();
            return id;
        } finally {
            dao.__db.endTransaction();
        }
    }
}
