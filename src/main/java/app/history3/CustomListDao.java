package app.history3;

import androidx.lifecycle.LiveData;

import app.history4.CustomList;

import java.util.List;

public abstract class CustomListDao implements BaseDao<CustomList>{

	@Override
	public abstract LiveData<List<CustomList>> getAll();

	/**
	 * Completes with null when no row has the given uid, as CustomListDaoImpl shows.
	 */
	public abstract Object getByUid(long uid, za.d_2<? super CustomList> $completion);

	@Override
	public abstract Object deleteByUid(long uid, za.d_2<? super wa.k_2> $completion);
}
