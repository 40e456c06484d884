package app.history3;

import app.history4.CardHistory;

/**
 * Binds HistoryDao to CardHistory and declares its insert.
 */
public abstract class AbstractMonthDao implements HistoryDao<CardHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(CardHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
