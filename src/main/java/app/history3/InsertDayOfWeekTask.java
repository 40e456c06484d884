package app.history3;

import java.util.concurrent.Callable;

import app.history4.DateHistory;

public class InsertDayOfWeekTask implements Callable {
    public final DateHistoryDaoImpl owner;
    public final DateHistory value;

    public InsertDayOfWeekTask(DateHistoryDaoImpl weekHistoryDaoImpl, DateHistory enhanceExerciseHistory) {
        this.owner = weekHistoryDaoImpl;
        this.value = enhanceExerciseHistory;
    }

    @Override
    public Object call() {
        this.owner.database.a();
        this.owner.database.i();
        try {
            long insertAndReturnId = this.owner.insertionAdapter.g(this.value);
            this.owner.database.n();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.owner.database.j();
        }
    }
}
