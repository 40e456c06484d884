package app.history3;

import app.history4.JalriRexHistory;

import java.util.concurrent.Callable;

/**
 * Inserts one JalriRexHistory and returns the id that the insertion adapter reports as a boxed
 * Long.
 */
public class SettingInsertCallable implements Callable<Long> {
    public final JalriRexHistoryDao dao;
    public final JalriRexHistory entity;

    public SettingInsertCallable(JalriRexHistoryDao jalriRexHistoryDao, JalriRexHistory jalriRexHistory) {
        this.dao = jalriRexHistoryDao;
        this.entity = jalriRexHistory;
    }

    @Override
    public Long call() {
        androidx.room.e_2 database = this.dao.database;
        database.a();
        database.i();
        try {
            long id = this.dao.insertionAdapter.g(this.entity);
            // n() is reached only if g returned without throwing. j() in finally runs on both the
            // success and the failure path.
            this.dao.database.n();
            return Long.valueOf(id);
        } finally {
            this.dao.database.j();
        }
    }
}
