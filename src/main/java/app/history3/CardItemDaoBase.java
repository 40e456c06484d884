package app.history3;

import app.history4.CityHistory;

/**
 * Ties BaseDao to CityHistory. It declares no members of its own.
 */
public abstract class CardItemDaoBase implements BaseDao<CityHistory> {
}
