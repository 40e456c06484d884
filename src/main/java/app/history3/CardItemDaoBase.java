package app.history3;

import app.history4.CityHistory;

/**
 * Ties HistoryDao to CityHistory. It declares its insert.
 */
public abstract class CardItemDaoBase implements HistoryDao<CityHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(CityHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
