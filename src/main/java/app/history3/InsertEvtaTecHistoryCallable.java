package app.history3;

import androidx.room.RoomDatabase;

import app.history4.EvtaTecHistory;

import java.util.concurrent.Callable;

/**
 * Runs one EvtaTecHistory insert. n() follows only a normal return from g(), and j() always
 * runs.
 */
public class InsertEvtaTecHistoryCallable implements Callable<Long> {
    public final EvtaTecHistoryDaoImpl dao;
    public final EvtaTecHistory entity;

    public InsertEvtaTecHistoryCallable(EvtaTecHistoryDaoImpl dao, EvtaTecHistory entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.a();
        roomDatabase.i();
        try {
            // The long from g() is returned unchanged. A throw skips n() but still reaches j().
            long result = dao.insertionAdapter.g(entity);
            dao.database.n();
            return result;
        } finally {
            dao.database.j();
        }
    }
}
