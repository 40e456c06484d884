package app.history3;

import app.history4.NameHistory;

import java.util.concurrent.Callable;

/**
 * Insert wrapper for NameHistoryDao.insertName. It runs g on the DAO's insertionAdapter inside a,
 * i, n, j.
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
        dao.database.a();
        dao.database.i();
        try {
            // n is reached only if g returns normally, and j always runs. The long result is
            // returned boxed.
            long id = dao.insertionAdapter.g(name);
            dao.database.n();
            return id;
        } finally {
            dao.database.j();
        }
    }
}
