package app.history3;

import app.history4.BridaRexHistory;

/**
 * Fixes HistoryDao to BridaRexHistory and adds no members. BridaRexHistoryDaoImpl extends it.
 */
public abstract class BridaRexHistoryDao implements HistoryDao<BridaRexHistory> {
}
