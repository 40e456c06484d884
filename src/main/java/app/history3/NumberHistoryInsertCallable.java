package app.history3;

import app.history4.NumberHistory;

import java.util.concurrent.Callable;

/**
 * Backs NumberHistoryDaoImpl.insert: inserts one NumberHistory and returns the id reported by the
 * insert adapter, boxed.
 */
public class NumberHistoryInsertCallable implements Callable<Long> {
    public final NumberHistoryDaoImpl dao;
    public final NumberHistory entity;

    public NumberHistoryInsertCallable(NumberHistoryDaoImpl numberHistoryDaoImpl, NumberHistory numberHistory) {
        this.dao = numberHistoryDaoImpl;
        this.entity = numberHistory;
    }

    @Override
    public Long call() {
        androidx.room.e_2 database = this.dao.database;
        database.a();
        database.i();
        try {
            long id = this.dao.insertAdapter.g(this.entity);
            // n() runs only if the insert returned normally. j() in finally runs on both paths.
            this.dao.database.n();
            return Long.valueOf(id);
        } finally {
            this.dao.database.j();
        }
    }
}
