package app.history3;

import app.history4.ListHistory;

/**
 * Fixes HistoryDao to ListHistory and declares its insert.
 */
public abstract class TertiaryHistoryDao implements HistoryDao<ListHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(ListHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
