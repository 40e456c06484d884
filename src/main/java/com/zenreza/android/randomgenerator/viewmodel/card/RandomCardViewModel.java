/*
 * Holds the state of a random card screen: a deck built for a chosen deck type, a count of cards
 * to draw, LiveData for the drawn cards and a date, and one-shot events for the view. The count
 * changes only through two Repeater objects, each wrapping a lambda that moves count by one while
 * keeping it between 1 and 99. setDeckType rebuilds the deck in deckBuilder only when the type
 * actually changes. The DAO and ColorRandomizer are only stored here.
 */
package com.zenreza.android.randomgenerator.viewmodel.card;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.utils.Repeater;
import app.utils.SingleEvent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.ViewModelKt;

import app.history3.AbstractMonthDao;

import kotlin.Unit;

import cards.Card;
import cards.DeckBuilder;

import kotlin.collections.CollectionsKt;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

public final class RandomCardViewModel extends AndroidViewModel {
    public final AbstractMonthDao dao;
    public final ColorRandomizer colorRND;
    public final SingleEvent<Integer> infoEvent = new SingleEvent<>();
    public final SingleEvent<Integer> actionEvent = new SingleEvent<>();
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    /**
     * Starts as an empty list rather than null, so observers can read it before any draw.
     */
    public final MutableLiveData<List<Card>> cards = new MutableLiveData<>(CollectionsKt.emptyList());
    /**
     * Starts at 1, and both repeater lambdas keep their changes within 1 to 99.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>(1);
    public final Repeater incrementRepeater;
    public final Repeater decrementRepeater;
    public final DeckBuilder deckBuilder;
    public final SingleEvent<List<Card>> cardsEvent = new SingleEvent<>();

    public final void setDeckType(DeckBuilder.DeckType deckType) {
        Intrinsics.checkNotNullParameter(deckType, "deckType");
        DeckBuilder deckModel = deckBuilder;
        Objects.requireNonNull(deckModel);
        Intrinsics.checkNotNullParameter(deckType, "deckType");
        // The deck is rebuilt only for a different type: the card list is cleared and populate is
        // called again. Passing the type already in use leaves the deck as it is.
        if (deckModel.getDeckType() != deckType) {
            deckModel.setDeckType(deckType);
            deckModel.getCards().clear();
            deckModel.populate();
        }
    }

    public RandomCardViewModel(Application application, AbstractMonthDao dao, ColorRandomizer colorRND) {
        super(application);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;

        // Raises the card count by one, up to 99.
        final class Increment extends Lambda implements Function0 {
            Increment() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object current = RandomCardViewModel.this.count.getValue();
                Intrinsics.checkNotNull(current);
                // Upper bound: with count at 98 a call stores 99, and with count at 99 the value
                // is left unchanged. setValue throws off the main thread, so invoke must run
                // there.
                if ((Integer) current < 99) {
                    MutableLiveData<Integer> countLiveData = RandomCardViewModel.this.count;
                    Object value = countLiveData.getValue();
                    Intrinsics.checkNotNull(value);
                    countLiveData.setValue(1 + (Integer)value);
                }
                return Unit.INSTANCE;
            }
        }
        // viewModelScope is cancelled by AndroidX when this ViewModel is cleared, so the scope the
        // Repeater receives ends with the ViewModel.
        incrementRepeater = new Repeater(ViewModelKt.getViewModelScope(this), new Increment());

        // Lowers the card count by one, down to 1.
        final class Decrement extends Lambda implements Function0 {
            Decrement() {
                super(0);
            }

            @Override
            public Object invoke() {
                Object current = RandomCardViewModel.this.count.getValue();
                Intrinsics.checkNotNull(current);
                // Lower bound: with count at 2 a call stores 1, and at 1 nothing changes.
                if ((Integer) current > 1) {
                    MutableLiveData<Integer> countLiveData = RandomCardViewModel.this.count;
                    Object value = countLiveData.getValue();
                    Intrinsics.checkNotNull(value);
                    countLiveData.setValue(-1 + (Integer)value);
                }
                return Unit.INSTANCE;
            }
        }
        decrementRepeater = new Repeater(ViewModelKt.getViewModelScope(this), new Decrement());
        // The deck starts as DEFAULT_DECK_54, so calling setDeckType with that type right after
        // construction does nothing.
        deckBuilder = new DeckBuilder(application, DeckBuilder.DeckType.DEFAULT_DECK_54);
    }
}
