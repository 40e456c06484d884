package app.history3;

import app.history4.DayOfWeekHistory;

import java.util.concurrent.Callable;

/**
 * Insert wrapper for DayOfWeekHistoryDao. It uses the same assertNotSuspendingTransaction, beginTransaction, setTransactionSuccessful, endTransaction sequence as the other insert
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
        dao.database.assertNotSuspendingTransaction();
        dao.database.beginTransaction();
        try {
            // setTransactionSuccessful runs only if insertAndReturnId returns without throwing, and endTransaction runs on every path. The long result
            // is returned boxed.
            long id = dao.insertStatement.insertAndReturnId(item);
            dao.database.setTransactionSuccessful();
            return id;
        } finally {
            dao.database.endTransaction();
        }
    }
}
