package app.history3;

import app.history4.CardHistory;

/**
 * Binds HistoryDao to CardHistory and adds no members.
 */
public abstract class AbstractMonthDao implements HistoryDao<CardHistory> {
}
