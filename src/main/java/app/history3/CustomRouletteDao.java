/*
 * Narrows HistoryDao to CustomRoulette, restating getAll and deleteByUid as abstract and adding
 * insertItem. CustomRouletteDaoImpl supplies the Room-backed bodies.
 */
package app.history3;

import androidx.lifecycle.LiveData;

import app.history4.CustomRoulette;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public abstract class CustomRouletteDao implements HistoryDao<CustomRoulette> {
    @Override // app.history3.HistoryDao
    public abstract Object deleteByUid(long uid, Continuation<? super Unit> continuation);

    @Override // app.history3.HistoryDao
    public abstract LiveData<List<CustomRoulette>> getAll();

    /** Inserts one row and completes with its new uid. */
    public abstract Object insertItem(CustomRoulette item, kotlin.coroutines.Continuation<? super Long> continuation);
}
