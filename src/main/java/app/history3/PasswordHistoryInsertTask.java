/*
 * Inserts one PasswordHistory row for PasswordHistoryDaoImpl.insert inside an explicit transaction
 * through the owner's insertionAdapter and returns the uid the database assigned. When the insert
 * throws, the transaction ends unmarked and nothing is kept.
 */
package app.history3;

import app.history4.PasswordHistory;

import java.util.concurrent.Callable;

public class PasswordHistoryInsertTask implements Callable<Long> {
    public final PasswordHistoryDaoImpl owner;
    public final PasswordHistory entry;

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

    public PasswordHistoryInsertTask(final PasswordHistoryDaoImpl h, final PasswordHistory e){
        owner = h;
        entry = e;
    }
}
