package app.history3;

import androidx.room.RoomDatabase;

import app.history4.CustomRoulette;

import java.util.concurrent.Callable;

/**
 * Runs one CustomRoulette insert. n() follows only a normal return from g(), and j() runs on every
 * path.
 */
public class InsertCustomRouletteCallable implements Callable<Long> {
    public final CustomRouletteDaoImpl dao;
    public final CustomRoulette entity;

    public InsertCustomRouletteCallable(CustomRouletteDaoImpl dao, CustomRoulette entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.a();
        roomDatabase.i();
        try {
            // The long from g() is returned unchanged. A throw from item conversion or binding
            // skips n().
            long result = dao.insertionAdapter.g(entity);
            dao.database.n();
            return result;
        } finally {
            dao.database.j();
        }
    }
}
