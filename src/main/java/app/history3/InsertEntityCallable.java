package app.history3;

import androidx.room.RoomDatabase;

import app.history4.CustomList;

import java.util.concurrent.Callable;

/**
 * Runs one insert for entity. n() is reached only if g() returns, and j() runs on every path.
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
        roomDatabase.a();
        roomDatabase.i();
        try {
            // The long from g() is handed back to the caller unchanged.
            long result = dao.insertionAdapter.g(entity);
            dao.database.n();
            return result;
        } finally {
            dao.database.j();
        }
    }
}
