package app.history3;

import app.history4.PasswordHistory;

/**
 * Binds HistoryDao to PasswordHistory and declares its insert.
 */
public abstract class PasswordHistoryDaoBase implements HistoryDao<PasswordHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(PasswordHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
