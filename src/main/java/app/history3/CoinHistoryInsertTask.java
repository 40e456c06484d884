/*
 * Runs one CoinHistory insert for CoinHistoryDaoImpl.insertCoin inside an explicit transaction,
 * using the owner's database and insertion adapter, and returns the uid the database assigned. A
 * failed insert leaves the transaction unmarked, so it rolls back.
 */
package app.history3;

import app.history4.CoinHistory;

import java.util.concurrent.Callable;

public class CoinHistoryInsertTask implements Callable<Long> {
    public final CoinHistoryDaoImpl owner;
    public final CoinHistory entry;

    @Override
    public Long call() {
        owner.database.assertNotSuspendingTransaction();
        owner.database.beginTransaction();
        try {
            long ret = owner.insertionAdapter.insertAndReturnId(entry);
            owner.database.setTransactionSuccessful();
            return ret;
        } finally {
            owner.database.endTransaction();
        }
    }

    public CoinHistoryInsertTask(final CoinHistoryDaoImpl h, final CoinHistory e){
        owner = h;
        entry = e;
    }
}
