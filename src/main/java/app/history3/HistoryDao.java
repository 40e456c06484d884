/*
 * Declares the shared contract of the history DAOs: a live list of all rows, plus suspending
 * deletes by uid or of every row.
 */
package app.history3;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface HistoryDao<T> {
    Object deleteAll(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    Object deleteByUid(long uid, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    LiveData<List<T>> getAll();
}
