package app.history3;

import androidx.lifecycle.LiveData;

import app.history4.CustomRoulette;
import wa.k_2;
import za.d_2;

import java.util.List;

/**
 * Restates two HistoryDao methods as abstract for CustomRoulette. CustomRouletteDaoImpl supplies
 * both.
 */
public abstract class CustomRouletteDao implements HistoryDao<CustomRoulette> {
    @Override // app.history3.HistoryDao
    public abstract Object deleteByUid(long uid, d_2<? super k_2> continuation);

    @Override // app.history3.HistoryDao
    public abstract LiveData<List<CustomRoulette>> getAll();
}
