package app.history3;

import app.history4.NumberHistory;
import kotlin.coroutines.Continuation;

/**
 * HistoryDao for NumberHistory, plus an abstract lookup by uid.
 */
public abstract class TopicDaoBase implements HistoryDao<NumberHistory> {

    /**
     * The result is tied to the given continuation, as in the other DAO methods taking Continuation.
     */
    public abstract Object findByUid(long uid, Continuation<? super NumberHistory> continuation);

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(NumberHistory item, kotlin.coroutines.Continuation<? super Long> continuation);

    /** Rewrites the row with the same uid. */
    public abstract Object update(NumberHistory item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
