package app.history3;

import androidx.lifecycle.LiveData;

import app.history4.CustomList;

import java.util.List;

public abstract class CustomListDao implements HistoryDao<CustomList>{

	@Override
	public abstract LiveData<List<CustomList>> getAll();

	/**
	 * Completes with null when no row has the given uid, as CustomListDaoImpl shows.
	 */
	public abstract Object getByUid(long uid, kotlin.coroutines.Continuation<? super CustomList> $completion);

	@Override
	public abstract Object deleteByUid(long uid, kotlin.coroutines.Continuation<? super kotlin.Unit> $completion);

    /** Inserts one row and completes with its new uid. */
    public abstract Object insert(CustomList item, kotlin.coroutines.Continuation<? super Long> continuation);

    /** Rewrites the row with the same uid. */
    public abstract Object update(CustomList item, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
