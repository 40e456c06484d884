package app.history3;

import app.history4.EvtaTecHistory;

/**
 * Adds insertItem; the other members come from HistoryDao bound to EvtaTecHistory.
 */
public abstract class TicketRepository implements HistoryDao<EvtaTecHistory>{

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertItem(EvtaTecHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
