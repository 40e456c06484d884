package app.history3;

import app.history4.CardHistory;

import java.util.concurrent.Callable;

/**
 * Insert wrapper for CardHistoryDao.insert. It runs insertAndReturnId on the DAO's insertionAdapter
 * inside assertNotSuspendingTransaction, beginTransaction, setTransactionSuccessful, endTransaction.
 */
public class CardHistoryInsertCallable implements Callable {

    public final CardHistoryDao dao;
    public final CardHistory card;

    public CardHistoryInsertCallable(CardHistoryDao dao, CardHistory card) {
        this.dao = dao;
        this.card = card;
    }

    @Override
    public Object call() {
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // setTransactionSuccessful is reached only if insertAndReturnId returns normally, and endTransaction always runs. The long result is
            // returned boxed.
            long id = dao.insertionAdapter.insertAndReturnId(card);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
