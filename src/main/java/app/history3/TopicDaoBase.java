package app.history3;

import app.history4.NumberHistory;
import za.d_2;

/**
 * BaseDao for NumberHistory, plus an abstract lookup by uid.
 */
public abstract class TopicDaoBase implements BaseDao<NumberHistory> {

    /**
     * The result is tied to the given continuation, as in the other DAO methods taking d_2.
     */
    public abstract Object findByUid(long uid, d_2<? super NumberHistory> continuation);

}
