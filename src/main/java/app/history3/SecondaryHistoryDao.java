package app.history3;

import app.history4.RouletteHistory;

/**
 * Adds nothing to BaseDao beyond fixing the element type to RouletteHistory.
 */
public abstract class SecondaryHistoryDao implements BaseDao<RouletteHistory> {
}
