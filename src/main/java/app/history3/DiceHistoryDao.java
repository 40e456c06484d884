package app.history3;

import app.history4.DiceHistory;

/**
 * Adds a single-row lookup by uid to the shared BaseDao operations for DiceHistory.
 */
public abstract class DiceHistoryDao implements BaseDao<DiceHistory> {
    public abstract Object getByUid(long uid, za.d_2<? super DiceHistory> continuation);
}
