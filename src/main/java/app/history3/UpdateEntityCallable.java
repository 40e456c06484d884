package app.history3;

import androidx.room.RoomDatabase;

import app.history4.CustomList;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Passes entity to updateAdapter.handle. setTransactionSuccessful() is reached only if handle() returns, and endTransaction() runs on every
 * path.
 */
public class UpdateEntityCallable implements Callable<Unit> {
    public final CustomListDaoImpl dao;
    public final CustomList entity;

    public UpdateEntityCallable(CustomListDaoImpl dao, CustomList entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public Unit call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            dao.updateAdapter.handle(entity);
            dao.database.setTransactionSuccessful();
            // Returns Unit.INSTANCE whether or not handle() matched a stored row.
            return Unit.INSTANCE;
        } finally {
            dao.database.endTransaction();
        }
    }
}
