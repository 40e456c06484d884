/*
 * Fixes HistoryDao to ImageHistory. It restates deleteAll, deleteByUid and getAll as abstract and
 * adds an insert whose Long result arrives through its continuation.
 */
package app.history3;

import androidx.lifecycle.LiveData;

import app.history4.ImageHistory;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class ImageHistoryDao implements HistoryDao<ImageHistory> {
    @Override
    public abstract Object deleteAll(Continuation<? super Unit> continuation);

    @Override
    public abstract Object deleteByUid(long uid, Continuation<? super Unit> continuation);

    @Override
    public abstract LiveData<List<ImageHistory>> getAll();

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(ImageHistory item, kotlin.coroutines.Continuation<? super Long> continuation);
}
