package app.history3;

import androidx.room.RoomDatabase;

import app.history4.BridaRexHistory;

import java.util.concurrent.Callable;

/**
 * Runs one BridaRexHistory insert. n() follows only a normal return from g(), and j() runs on
 * every path.
 */
public class InsertBridaRexHistoryCallable implements Callable<Long> {
    public final BridaRexHistoryDaoImpl dao;
    public final BridaRexHistory entity;

    public InsertBridaRexHistoryCallable(BridaRexHistoryDaoImpl dao, BridaRexHistory entity) {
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
