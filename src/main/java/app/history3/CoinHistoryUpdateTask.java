/*
 * Runs one CoinHistory update for CoinHistoryDaoImpl.updateCoin inside an explicit transaction,
 * using the owner's update adapter, which matches rows on uid. It returns Unit, and an exception
 * skips setTransactionSuccessful so the change rolls back.
 */
package app.history3;

import app.history4.CoinHistory;

import java.util.concurrent.Callable;

public class CoinHistoryUpdateTask implements Callable<kotlin.Unit> {
    public final CoinHistoryDaoImpl owner;
    public final CoinHistory entry;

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

    public CoinHistoryUpdateTask(final CoinHistoryDaoImpl h, final CoinHistory r){
        owner = h;
        entry = r;
    }
}
