package app.history3;

import androidx.room.RoomDatabase;

import app.history4.CustomList;

import wa.k_2;

import java.util.concurrent.Callable;

/**
 * Passes entity to updateAdapter.f. n() is reached only if f() returns, and j() runs on every
 * path.
 */
public class DeleteEntityCallable implements Callable<k_2> {
    public final CustomListDaoImpl dao;
    public final CustomList entity;

    public DeleteEntityCallable(CustomListDaoImpl dao, CustomList entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public k_2 call() {
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.a();
        roomDatabase.i();
        try {
            dao.updateAdapter.f(entity);
            dao.database.n();
            // Returns k_2.a whether or not f() matched a stored row.
            return k_2.a;
        } finally {
            dao.database.j();
        }
    }
}
