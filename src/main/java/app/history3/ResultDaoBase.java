package app.history3;

import app.history4.RiverHistory;

/**
 * Binds BaseDao to RiverHistory and declares nothing further.
 */
public abstract class ResultDaoBase implements BaseDao<RiverHistory> {
}
