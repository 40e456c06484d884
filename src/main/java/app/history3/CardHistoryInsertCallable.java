package app.history3;

import app.history4.CardHistory;

import java.util.concurrent.Callable;

/**
 * Insert wrapper for CardHistoryDao.insertCard. It runs g on the DAO's insertionAdapter inside a,
 * i, n, j.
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
        dao.database.a();
        dao.database.i();
        try {
            // n is reached only if g returns normally, and j always runs. The long result is
            // returned boxed.
            long id = dao.insertionAdapter.g(card);
            dao.database.n();
            return id;
        } finally {
            dao.database.j();
        }
    }
}
