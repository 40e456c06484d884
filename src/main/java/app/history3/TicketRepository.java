package app.history3;

import app.history4.EvtaTecHistory;

/**
 * Declares nothing of its own; every member comes from BaseDao bound to EvtaTecHistory.
 */
public abstract class TicketRepository implements BaseDao<EvtaTecHistory>{

}
