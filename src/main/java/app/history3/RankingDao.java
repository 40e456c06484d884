package app.history3;

import app.history4.CoinHistory;

/**
 * Adds a single-row lookup by uid to the shared BaseDao operations for CoinHistory.
 */
public abstract class RankingDao implements BaseDao<CoinHistory> {
    public abstract Object getByUid(long uid, za.d_2<? super CoinHistory> continuation);
}
