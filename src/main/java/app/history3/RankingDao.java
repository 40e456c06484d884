package app.history3;

import app.history4.CoinHistory;

/**
 * Adds a single-row lookup by uid to the shared HistoryDao operations for CoinHistory.
 */
public abstract class RankingDao implements HistoryDao<CoinHistory> {
    public abstract Object getByUid(long uid, kotlin.coroutines.Continuation<? super CoinHistory> continuation);

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertCoin(CoinHistory item, kotlin.coroutines.Continuation<? super Long> continuation);

    /** Rewrites the row with the same uid. */
    public abstract Object updateCoin(CoinHistory item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
