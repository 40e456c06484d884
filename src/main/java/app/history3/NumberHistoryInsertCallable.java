/*
 * Runs one NumberHistory insert as a Callable for Room's coroutine executor. Inside a transaction
 * on the DAO's database, it calls the DAO's insertion adapter and returns the new row id as a
 * Long. If the insert throws, setTransactionSuccessful is skipped, endTransaction rolls back and
 * the exception propagates.
 */
package app.history3;

import app.history4.NumberHistory;

import java.util.concurrent.Callable;

public class NumberHistoryInsertCallable implements Callable<Long> {
    public final NumberHistoryDaoImpl dao;
    public final NumberHistory entity;

    public NumberHistoryInsertCallable(NumberHistoryDaoImpl numberHistoryDaoImpl, NumberHistory numberHistory) {
        this.dao = numberHistoryDaoImpl;
        this.entity = numberHistory;
    }

    @Override
    public Long call() {
        androidx.room.RoomDatabase database = this.dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = this.dao.insertAdapter.insertAndReturnId(this.entity);
            // setTransactionSuccessful() runs only if the insert returned normally. endTransaction() in finally runs on both paths.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
