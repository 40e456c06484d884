package app.history3;

import app.history4.DateHistory;

/**
 * Fixes HistoryDao to DateHistory and declares its insert.
 */
public abstract class AbstractEntityDao implements HistoryDao<DateHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertHistory(DateHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
