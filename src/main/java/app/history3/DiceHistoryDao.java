package app.history3;

import app.history4.DiceHistory;

/**
 * Adds a single-row lookup by uid to the shared HistoryDao operations for DiceHistory.
 */
public abstract class DiceHistoryDao implements HistoryDao<DiceHistory> {
    public abstract Object getByUid(long uid, kotlin.coroutines.Continuation<? super DiceHistory> continuation);

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(DiceHistory item, kotlin.coroutines.Continuation<? super Long> continuation);

    /** Rewrites the row with the same uid. */
    public abstract Object update(DiceHistory item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
