package app.history3;

import androidx.lifecycle.LiveData;

import app.history4.ImageHistory;
import wa.k_2;
import za.d_2;

import java.util.List;

/**
 * Declares the ImageHistory history operations. ImageHistoryDaoImpl supplies the SQL behind each
 * one.
 */
public abstract class ImageHistoryDao implements BaseDao<ImageHistory> {
    @Override
    public abstract Object clearAll(d_2<? super k_2> continuation);

    @Override
    public abstract Object deleteByUid(long uid, d_2<? super k_2> continuation);

    @Override
    public abstract LiveData<List<ImageHistory>> getAll();
}
