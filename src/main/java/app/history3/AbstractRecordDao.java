package app.history3;

import app.history4.MonthHistory;

/**
 * Fixes HistoryDao to MonthHistory and declares its insert.
 */
public abstract class AbstractRecordDao implements HistoryDao<MonthHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(MonthHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
