package app.history3;

import androidx.room.RoomDatabase;

import app.history4.CustomList;

import java.util.concurrent.Callable;

/**
 * Runs one insert for entity. setTransactionSuccessful() is reached only if insertAndReturnId() returns, and endTransaction() runs on every path.
 */
public class InsertEntityCallable implements Callable<Long> {
    public final CustomListDaoImpl dao;
    public final CustomList entity;

    public InsertEntityCallable(CustomListDaoImpl dao, CustomList entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Long call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            // The long from insertAndReturnId() is handed back to the caller unchanged.
            long result = dao.insertAdapter.insertAndReturnId(entity);
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
