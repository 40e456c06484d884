package app.history3;

import app.history4.DayOfWeekHistory;

import java.util.concurrent.Callable;

/**
 * Insert wrapper for DayOfWeekHistoryDao. It uses the same a, i, n, j sequence as the other insert
 * callables.
 */
public class GenericItemInsertCallable implements Callable {


    public final DayOfWeekHistoryDao dao;
    public final DayOfWeekHistory item;

    public GenericItemInsertCallable(DayOfWeekHistoryDao dao, DayOfWeekHistory item1) {

        this.dao = dao;
        this.item = item1;
    }

    @Override
    public Object call() {
        dao.database.a();
        dao.database.i();
        try {
            // n runs only if g returns without throwing, and j runs on every path. The long result
            // is returned boxed.
            long id = dao.insertStatement.g(item);
            dao.database.n();
            return id;
        } finally {
            dao.database.j();
        }
    }
}
