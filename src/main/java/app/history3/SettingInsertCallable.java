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
        androidx.room.RoomDatabase database = this.dao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long id = this.dao.insertionAdapter.insertAndReturnId(this.entity);
            // setTransactionSuccessful() is reached only if g returned without throwing. endTransaction() in finally runs on both the
            // success and the failure path.
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
