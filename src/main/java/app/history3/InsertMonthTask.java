package app.history3;

import java.util.concurrent.Callable;

import app.history4.MonthHistory;

public class InsertMonthTask implements Callable {
    public final MonthHistoryDao owner;
    public final MonthHistory value;

    public InsertMonthTask(MonthHistoryDao monthHistoryDao, MonthHistory monthHistory) {
        this.owner = monthHistoryDao;
        this.value = monthHistory;
    }

    @Override
    public Object call() {
        this.owner.database.a();
        this.owner.database.i();
        try {
            long insertAndReturnId = this.owner.insertStatement.g(this.value);
            this.owner.database.n();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.owner.database.j();
        }
    }
}
