package app.history3;

import app.history4.NameHistory;

/**
 * Binds HistoryDao to NameHistory and adds no members.
 */
public abstract class AbstractHistoryDao implements HistoryDao<NameHistory> {
}
