package app.history3;

import app.history4.NumberHistory;

import java.util.concurrent.Callable;

/**
 * Backs NumberHistoryDaoImpl.update. The row is chosen by the entity's uid, per the WHERE clause
 * of the UPDATE text.
 */
public class NumberHistoryUpdateCallable implements Callable<wa.k_2> {
    public final NumberHistoryDaoImpl dao;
    public final NumberHistory entity;

    public NumberHistoryUpdateCallable(NumberHistoryDaoImpl numberHistoryDaoImpl, NumberHistory numberHistory) {
        this.dao = numberHistoryDaoImpl;
        this.entity = numberHistory;
    }

    @Override
    public wa.k_2 call() {
        androidx.room.e_2 database = this.dao.database;
        database.a();
        database.i();
        try {
            this.dao.updateAdapter.f(this.entity);
            // n() runs only after f returns normally. j() in finally runs on both paths.
            this.dao.database.n();
            return wa.k_2.a;
        } finally {
            this.dao.database.j();
        }
    }
}
