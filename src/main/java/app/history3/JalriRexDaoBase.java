package app.history3;

import app.history4.JalriRexHistory;

/**
 * Ties BaseDao to JalriRexHistory. It declares no members of its own.
 */
public abstract class JalriRexDaoBase implements BaseDao<JalriRexHistory> {
}
