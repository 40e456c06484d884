package app.history3;

import app.history4.RiverHistory;

/**
 * Binds HistoryDao to RiverHistory and declares its insert.
 */
public abstract class ResultDaoBase implements HistoryDao<RiverHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(RiverHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
