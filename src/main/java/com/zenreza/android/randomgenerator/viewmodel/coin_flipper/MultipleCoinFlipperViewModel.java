package com.zenreza.android.randomgenerator.viewmodel.coin_flipper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.Repeater;
import app.utils.SingleEvent;

import app.contacts.Coin;

import app.flip.coroutine.CoinResult;

import app.history3.RankingDao;

import app.color.ColorRandomizer;

import fb.Function0;

import app.util.Lambda;

import java.util.Date;
import java.util.List;

import app.ads2.MiscUtils;

import wa.Unit;

import xa.Lists;

import z.Checks;

/**
 * State for flipping several coins at once. Faces start as an empty list and result as null. The
 * coin count stays within 1 to 99 while it only changes through the repeaters.
 */
public final class MultipleCoinFlipperViewModel extends ViewModel {
    public final RankingDao dao;
    public final ColorRandomizer colorRND;
    public final SingleEvent<Integer> infoEvent = new SingleEvent<>();
    public final SingleEvent<Integer> actionEvent = new SingleEvent<>();
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Integer> count = new MutableLiveData<>(1);
    public final MutableLiveData<List<Coin.Face>> faces = new MutableLiveData<>(Lists.EMPTY);
    public final Repeater incrementRepeater;
    public final Repeater decrementRepeater;
    public final Coin coin = new Coin();
    public final MutableLiveData<CoinResult> result = new MutableLiveData<>((CoinResult) null);
    public final SingleEvent<List<Coin.Face>> facesEvent = new SingleEvent<>();

    public MultipleCoinFlipperViewModel(RankingDao dao, ColorRandomizer colorRND) {
        Checks.checkNotNullParameter(dao, "dao");
        Checks.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;

        // Raises the coin count by one, up to 99.
        final class Increment extends Lambda implements Function0 {
            Increment() {
                super(0);
            }

            @Override
            public Object invoke() {
                // count already holds 1 from its field initializer when this first runs. The
                // checks throw if it was ever set to null.
                Object current = count.getValue();
                Checks.checkNotNull(current);
                if ((Integer) current < 99) {
                    MutableLiveData<Integer> countLiveData = count;
                    Object value = countLiveData.getValue();
                    Checks.checkNotNull(value);
                    // For example, 98 becomes 99. At 99 the guard skips the change.
                    countLiveData.l(1 + (Integer)value);
                }
                return Unit.INSTANCE;
            }
        }
        // Both repeaters are given this ViewModel's scope, so their lifetime is tied to it.
        incrementRepeater = new Repeater(MiscUtils.getViewModelScope(this), new Increment());

        // Lowers the coin count by one, down to 1.
        final class Decrement extends Lambda implements Function0 {
            Decrement() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object current = count.getValue();
                Checks.checkNotNull(current);
                if ((Integer) current > 1) {
                    MutableLiveData<Integer> countLiveData = count;
                    Object value = countLiveData.getValue();
                    Checks.checkNotNull(value);
                    // For example, 2 becomes 1. At 1 the guard skips the change, so at least one
                    // coin is always kept.
                    countLiveData.l(-1 + (Integer)value);
                }
                return Unit.INSTANCE;
            }
        }
        decrementRepeater = new Repeater(MiscUtils.getViewModelScope(this), new Decrement());
    }
}
