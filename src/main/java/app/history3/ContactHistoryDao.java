package app.history3;

import app.history4.ContactHistory;

/**
 * Declares insert. ContactHistoryDaoImpl supplies getAll, insert, deleteByUid and
 * deleteAll.
 */
public abstract class ContactHistoryDao implements HistoryDao<ContactHistory> {

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(ContactHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
