package app.history3;

import app.history4.DayOfWeekHistory;

/**
 * Binds HistoryDao to DayOfWeekHistory and declares its insert.
 */
public abstract class AbstractDayOfWeekDao implements HistoryDao<DayOfWeekHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(DayOfWeekHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
