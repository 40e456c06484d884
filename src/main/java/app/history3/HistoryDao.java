package app.history3;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Shared DAO contract: deletes take a continuation and return Object, and getAll returns LiveData.
 */
public interface HistoryDao<T> {
    Object deleteAll(za.d_2<? super wa.k_2> continuation);

    Object deleteByUid(long uid, za.d_2<? super wa.k_2> continuation);

    LiveData<List<T>> getAll();
}
