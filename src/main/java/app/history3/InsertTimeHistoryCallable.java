package app.history3;

import androidx.room.RoomDatabase;

import app.history4.TimeHistory;

import java.util.concurrent.Callable;

/**
 * Runs one TimeHistory insert. n() follows only a normal return from g(), and j() runs on every
 * path.
 */
public class InsertTimeHistoryCallable implements Callable<Long> {
    public final TimeHistoryDaoImpl dao;
    public final TimeHistory entity;

    public InsertTimeHistoryCallable(TimeHistoryDaoImpl dao, TimeHistory entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.a();
        roomDatabase.i();
        try {
            // The long from g() is returned to the caller unchanged.
            long result = dao.insertionAdapter.g(entity);
            dao.database.n();
            return result;
        } finally {
            dao.database.j();
        }
    }
}
