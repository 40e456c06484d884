package app.history3;

import app.history4.DayOfWeekHistory;

/**
 * Binds HistoryDao to DayOfWeekHistory and adds no members.
 */
public abstract class AbstractDayOfWeekDao implements HistoryDao<DayOfWeekHistory> {
}
