package app.history3;

import androidx.room.RoomDatabase;

import app.history4.TimeHistory;

import java.util.concurrent.Callable;

/**
 * Runs one TimeHistory insert. setTransactionSuccessful() follows only a normal return from insertAndReturnId(), and endTransaction() runs on every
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
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The long from insertAndReturnId() is returned to the caller unchanged.
            long result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
