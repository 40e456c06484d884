package app.history3;

import app.history4.RouletteHistory;

/**
 * Fixes HistoryDao to RouletteHistory and declares its insert.
 */
public abstract class SecondaryHistoryDao implements HistoryDao<RouletteHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(RouletteHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
