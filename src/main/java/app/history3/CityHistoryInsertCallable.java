package app.history3;

import app.history4.CityHistory;

import java.util.concurrent.Callable;

/**
 * Backs CityHistoryDaoImpl.insert: inserts one CityHistory and returns the id reported by the
 * insert adapter.
 */
public class CityHistoryInsertCallable implements Callable<Long> {
    public final CityHistoryDaoImpl dao;
    public final CityHistory entity;

    public CityHistoryInsertCallable(CityHistoryDaoImpl cityHistoryDaoImpl, CityHistory cityHistory) {
        this.dao = cityHistoryDaoImpl;
        this.entity = cityHistory;
    }

    @Override
    public Long call() {
        androidx.room.e_2 database = this.dao.database;
        database.a();
        database.i();
        try {
            long id = this.dao.insertAdapter.g(this.entity);
            // n() runs only if the insert returned normally. j() in finally runs whether or not it
            // threw.
            this.dao.database.n();
            return Long.valueOf(id);
        } finally {
            this.dao.database.j();
        }
    }
}
