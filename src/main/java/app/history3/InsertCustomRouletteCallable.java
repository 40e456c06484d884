package app.history3;

import androidx.room.RoomDatabase;

import app.history4.CustomRoulette;

import java.util.concurrent.Callable;

/**
 * Runs one CustomRoulette insert. setTransactionSuccessful() follows only a normal return from insertAndReturnId(), and endTransaction() runs on every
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
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The long from insertAndReturnId() is returned unchanged. A throw from item conversion or binding
            // skips setTransactionSuccessful().
            long result = dao.insertionAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
