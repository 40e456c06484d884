/*
 * Holds the state of a screen that flips several coins at once: a coin count, the faces from the
 * last flips, FlipStats, a date, and one-shot events for the count, an index and the results. Two
 * Repeater objects, both given viewModelScope, wrap lambdas that move count by one while keeping
 * it within 1 to 99. The Coin instance, DAO and ColorRandomizer are held for callers; no flipping
 * happens in this class.
 */
package com.zenreza.android.randomgenerator.viewmodel.coin_flipper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.Repeater;
import app.utils.SingleEvent;

import app.contacts.Coin;

import app.flip.coroutine.FlipStats;

import app.history3.RankingDao;

import app.color.ColorRandomizer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.List;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleCoinFlipperViewModel extends ViewModel {
    public final RankingDao dao;
    public final ColorRandomizer colorRND;
    public final SingleEvent<Integer> countEvent = new SingleEvent<>();
    public final SingleEvent<Integer> indexEvent = new SingleEvent<>();
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    /**
     * Starts at 1, and the increment and decrement lambdas keep their changes within 1 to 99.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>(1);
    /**
     * Starts as an empty list rather than null, while result below starts as null until stats are
     * set.
     */
    public final MutableLiveData<List<Coin.Face>> flips = new MutableLiveData<>(CollectionsKt.emptyList());
    public final Repeater increment;
    public final Repeater decrement;
    public final Coin coin = new Coin();
    public final MutableLiveData<FlipStats> result = new MutableLiveData<>((FlipStats) null);
    public final SingleEvent<List<Coin.Face>> resultsEvent = new SingleEvent<>();

    public MultipleCoinFlipperViewModel(RankingDao dao, ColorRandomizer colorRND) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;

        // Raises the coin count by one, up to 99.
        final class Increment extends Lambda implements Function0 {
            Increment() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object current = count.getValue();
                Intrinsics.checkNotNull(current);
                // Upper bound: with count at 98 a call stores 99, and at 99 the value stays.
                // setValue throws off the main thread, so invoke must run there.
                if ((Integer) current < 99) {
                    MutableLiveData<Integer> countLiveData = count;
                    Object value = countLiveData.getValue();
                    Intrinsics.checkNotNull(value);
                    countLiveData.setValue(1 + (Integer)value);
                }
                return Unit.INSTANCE;
            }
        }
        // viewModelScope is cancelled when this ViewModel is cleared, so the scope this Repeater
        // gets ends with the ViewModel.
        increment = new Repeater(ViewModelKt.getViewModelScope(this), new Increment());

        // Lowers the coin count by one, down to 1.
        final class Decrement extends Lambda implements Function0 {
            Decrement() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object current = count.getValue();
                Intrinsics.checkNotNull(current);
                // Lower bound: with count at 2 a call stores 1, and at 1 nothing changes.
                if ((Integer) current > 1) {
                    MutableLiveData<Integer> countLiveData = count;
                    Object value = countLiveData.getValue();
                    Intrinsics.checkNotNull(value);
                    countLiveData.setValue(-1 + (Integer)value);
                }
                return Unit.INSTANCE;
            }
        }
        decrement = new Repeater(ViewModelKt.getViewModelScope(this), new Decrement());
    }
}
