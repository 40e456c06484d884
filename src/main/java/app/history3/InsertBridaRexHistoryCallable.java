package app.history3;

import androidx.room.RoomDatabase;

import app.history4.BridaRexHistory;

import java.util.concurrent.Callable;

/**
 * Runs one BridaRexHistory insert. setTransactionSuccessful() follows only a normal return from insertAndReturnId(), and endTransaction() runs on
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
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The long from insertAndReturnId() is returned unchanged. A throw skips setTransactionSuccessful() but still reaches endTransaction().
            long result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
