package app.history3;

import app.history4.JalriRexHistory;

/**
 * Ties HistoryDao to JalriRexHistory. It declares its insert.
 */
public abstract class JalriRexDaoBase implements HistoryDao<JalriRexHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(JalriRexHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
