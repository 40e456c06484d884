package app.history3;

import app.history4.NameHistory;

/**
 * Binds HistoryDao to NameHistory and declares its insert.
 */
public abstract class AbstractHistoryDao implements HistoryDao<NameHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertName(NameHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
