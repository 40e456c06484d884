/*
 * Inserts one DateHistory through the insertion adapter of DateHistoryDaoImpl, inside a
 * transaction, and returns the new row id boxed as a Long. It reads the owner's __db and adapter
 * fields directly.
 */
package app.history3;

import java.util.concurrent.Callable;

import app.history4.DateHistory;

public class InsertDayOfWeekTask implements Callable {
    public final DateHistoryDaoImpl owner;
    public final DateHistory value;

    public InsertDayOfWeekTask(DateHistoryDaoImpl weekHistoryDaoImpl, DateHistory enhanceExerciseHistory) {
        this.owner = weekHistoryDaoImpl;
        this.value = enhanceExerciseHistory;
    }

    @Override
    public Object call() {
        this.owner.__db.assertNotSuspendingTransaction();
        this.owner.__db.beginTransaction();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped, so the endTransaction
        // in finally rolls the insert back before the exception propagates.
        try {
            long insertAndReturnId = this.owner.__insertionAdapterOfDateHistory.insertAndReturnId(this.value);
            this.owner.__db.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.owner.__db.endTransaction();
        }
    }
}
