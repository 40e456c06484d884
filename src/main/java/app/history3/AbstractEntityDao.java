package app.history3;

import app.history4.DateHistory;

/**
 * Fixes HistoryDao to DateHistory and adds no members of its own.
 */
public abstract class AbstractEntityDao implements HistoryDao<DateHistory> {
}
