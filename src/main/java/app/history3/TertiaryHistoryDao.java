package app.history3;

import app.history4.ListHistory;

/**
 * Adds nothing to BaseDao beyond fixing the element type to ListHistory.
 */
public abstract class TertiaryHistoryDao implements BaseDao<ListHistory> {
}
