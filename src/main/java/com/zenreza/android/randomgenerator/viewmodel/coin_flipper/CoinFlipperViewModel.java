/*
 * Holds the state of a single coin flip screen: running FlipStats, a flipping flag, a date, and
 * the id and record of the current history entry, with the DAO and ColorRandomizer it is given.
 * Only state is kept here; callers read and write the fields.
 */
package com.zenreza.android.randomgenerator.viewmodel.coin_flipper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.flip.coroutine.FlipStats;

import app.history4.CoinHistory;

import app.history3.RankingDao;

import app.color.ColorRandomizer;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CoinFlipperViewModel extends ViewModel {
    public final RankingDao dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date) null);
    /**
     * Starts as a FlipStats of zeros rather than null, so observers can read it before the first
     * flip.
     */
    public final MutableLiveData<FlipStats> result = new MutableLiveData<>(new FlipStats(0, 0, 0));
    public final MutableLiveData<Boolean> flipping = new MutableLiveData<>(false);
    /**
     * Starts at -1L until a caller assigns an id.
     */
    public long historyId = -1L;
    /**
     * Null until assigned from outside.
     */
    public CoinHistory flipper;

    public CoinFlipperViewModel(RankingDao dao, ColorRandomizer colorRND) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;
    }
}
