/*
 * Runs one CityHistory insert as a Callable for Room's coroutine executor. Inside a transaction on
 * the DAO's database, it calls the DAO's insertion adapter and returns the new row id boxed as a
 * Long. If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls the write
 * back and the exception propagates.
 */
package app.history3;

import app.history4.CityHistory;

import java.util.concurrent.Callable;

public class CityHistoryInsertCallable implements Callable<Long> {
    public final CityHistoryDaoImpl dao;
    public final CityHistory entity;

    public CityHistoryInsertCallable(CityHistoryDaoImpl cityHistoryDaoImpl, CityHistory cityHistory) {
        this.dao = cityHistoryDaoImpl;
        this.entity = cityHistory;
    }

    @Override
    public Long call() {
        androidx.room.RoomDatabase database = this.dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = this.dao.insertAdapter.insertAndReturnId(this.entity);
            // setTransactionSuccessful() runs only if the insert returned normally. endTransaction() in finally runs whether or not it
            // threw.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
