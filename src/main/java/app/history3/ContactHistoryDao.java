package app.history3;

import app.history4.ContactHistory;

/**
 * Declares no members of its own. ContactHistoryDaoImpl supplies getAll, insert, deleteByUid and
 * clearAll.
 */
public abstract class ContactHistoryDao implements BaseDao<ContactHistory> {
}
