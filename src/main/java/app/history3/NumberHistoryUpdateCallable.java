/*
 * Runs one NumberHistory update as a Callable for Room's coroutine executor. Inside a transaction
 * on the DAO's database, it passes the entity to the DAO's update adapter, which rewrites the row
 * whose uid equals sequenceId, and returns Unit. A sequenceId that matches no row changes nothing
 * and still commits, while an exception skips setTransactionSuccessful so the transaction rolls
 * back.
 */
package app.history3;

import app.history4.NumberHistory;

import java.util.concurrent.Callable;

public class NumberHistoryUpdateCallable implements Callable<kotlin.Unit> {
    public final NumberHistoryDaoImpl dao;
    public final NumberHistory entity;

    public NumberHistoryUpdateCallable(NumberHistoryDaoImpl numberHistoryDaoImpl, NumberHistory numberHistory) {
        this.dao = numberHistoryDaoImpl;
        this.entity = numberHistory;
    }

    @Override
    public kotlin.Unit call() {
        androidx.room.RoomDatabase database = this.dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.dao.updateAdapter.handle(this.entity);
            // setTransactionSuccessful() runs only after f returns normally. endTransaction() in finally runs on both paths.
            this.dao.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
