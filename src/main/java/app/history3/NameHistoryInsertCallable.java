package app.history3;

import app.history4.NameHistory;

import java.util.concurrent.Callable;

/**
 * Insert wrapper for NameHistoryDao.insertName. It runs insertAndReturnId on the DAO's insertionAdapter
 * inside assertNotSuspendingTransaction, beginTransaction, setTransactionSuccessful, endTransaction.
 */
public class NameHistoryInsertCallable implements Callable {

    public final NameHistoryDao dao;
    public final NameHistory name;

    public NameHistoryInsertCallable(NameHistoryDao dao, NameHistory name) {
        this.dao = dao;
        this.name = name;
    }

    @Override
    public Object call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if insertAndReturnId returns normally, and endTransaction always runs. The long result is
            // returned boxed.
            long id = dao.insertionAdapter.insertAndReturnId(name);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
