package app.history3;

import app.history4.PasswordHistory;

/**
 * Binds BaseDao to PasswordHistory and adds no members of its own.
 */
public abstract class PasswordHistoryDaoBase implements BaseDao<PasswordHistory> {
}
