package app.history3;

import androidx.room.RoomDatabase;

import app.history4.EvtaTecHistory;

import java.util.concurrent.Callable;

/**
 * Runs one EvtaTecHistory insert. setTransactionSuccessful() follows only a normal return from insertAndReturnId(), and endTransaction() always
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
