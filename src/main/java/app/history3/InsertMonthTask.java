/*
 * Inserts one MonthHistory through MonthHistoryDao's insertStatement inside a transaction and
 * returns the new row id boxed as a Long. MonthHistoryDao.insert builds it, so it relies on the
 * DAO's database and insertStatement fields staying public.
 */
package app.history3;

import java.util.concurrent.Callable;

import app.history4.MonthHistory;

public class InsertMonthTask implements Callable {
    public final MonthHistoryDao owner;
    public final MonthHistory value;

    public InsertMonthTask(MonthHistoryDao monthHistoryDao, MonthHistory monthHistory) {
        this.owner = monthHistoryDao;
        this.value = monthHistory;
    }

    @Override
    public Object call() {
        this.owner.database.assertNotSuspendingTransaction();
        this.owner.database.beginTransaction();
        // A failed insert never reaches setTransactionSuccessful, so the finally block ends the
        // transaction as a rollback.
        try {
            long insertAndReturnId = this.owner.insertStatement.insertAndReturnId(this.value);
            this.owner.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.owner.database.endTransaction();
        }
    }
}
