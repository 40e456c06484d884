package app.history3;

import app.history4.MonthHistory;

/**
 * Fixes HistoryDao to MonthHistory and adds no members of its own.
 */
public abstract class AbstractRecordDao implements HistoryDao<MonthHistory> {
}
