/*
 * Inserts one DiceHistory row for DiceHistoryDaoImpl inside an explicit transaction through the
 * owner's insertAdapter and returns the new row id. If the insert throws, the transaction ends
 * unmarked and rolls back.
 */
package app.history3;

import app.history4.DiceHistory;

import java.util.concurrent.Callable;

public class EntryInsertTask implements Callable<Long> {
    public final DiceHistoryDaoImpl owner;
    public final DiceHistory entry;

    @Override
    public Long call() {
        owner.database.assertNotSuspendingTransaction();
        owner.database.beginTransaction();
        try {
            long ret = owner.insertAdapter.insertAndReturnId(entry);
            owner.database.setTransactionSuccessful();
            return ret;
        } finally {
            owner.database.endTransaction();
        }
    }

    public EntryInsertTask(final DiceHistoryDaoImpl h, final DiceHistory e){
        owner = h;
        entry = e;
    }
}
