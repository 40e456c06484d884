package app.history3;

import app.history4.BridaRexHistory;

/**
 * Fixes HistoryDao to BridaRexHistory and adds insertItem. BridaRexHistoryDaoImpl extends it.
 */
public abstract class BridaRexHistoryDao implements HistoryDao<BridaRexHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertItem(BridaRexHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
