package app.history3;

import app.history4.TimeHistory;

/**
 * Declares nothing of its own; every member comes from BaseDao bound to TimeHistory.
 */
public abstract class TimeDao implements BaseDao<TimeHistory>{

}
