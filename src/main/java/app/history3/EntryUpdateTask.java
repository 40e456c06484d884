/*
 * Applies one DiceHistory update for DiceHistoryDaoImpl inside an explicit transaction through the
 * owner's updateAdapter and returns Unit. An exception skips setTransactionSuccessful, so
 * endTransaction rolls the change back.
 */
package app.history3;

import app.history4.DiceHistory;

import java.util.concurrent.Callable;

public class EntryUpdateTask implements Callable<kotlin.Unit> {
    public final DiceHistoryDaoImpl owner;
    public final DiceHistory entry;

    @Override
    public kotlin.Unit call() {
        owner.database.assertNotSuspendingTransaction();
        owner.database.beginTransaction();
        try {
            owner.updateAdapter.handle(entry);
            owner.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            owner.database.endTransaction();
        }
    }

    public EntryUpdateTask(final DiceHistoryDaoImpl h, final DiceHistory r){
        owner = h;
        entry = r;
    }
}
