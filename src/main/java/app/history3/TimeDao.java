package app.history3;

import app.history4.TimeHistory;

/**
 * Adds insertItem; the other members come from HistoryDao bound to TimeHistory.
 */
public abstract class TimeDao implements HistoryDao<TimeHistory>{

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertItem(TimeHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
