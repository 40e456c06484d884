/*
 * Holds the editable list of roulette items as LiveData, along with a history DAO, a preset DAO, a
 * color randomizer and a mutable position. swapItems reorders two entries by publishing a new list
 * rather than changing the one already published.
 */
package com.zenreza.android.randomgenerator.viewmodel.roulette;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collections;

import app.history3.SecondaryHistoryDao;
import app.history3.CustomRouletteDao;

import app.roulette.RouletteItem;

import app.color.ColorRandomizer;

public final class RouletteViewModel extends ViewModel {
    public final SecondaryHistoryDao dao;

    public final CustomRouletteDao presetDao;

    public final ColorRandomizer colorRandomizer;

    public final MutableLiveData<ArrayList<RouletteItem>> items = new MutableLiveData<>(new ArrayList<>());
    public int position;

    public RouletteViewModel(SecondaryHistoryDao dao,
                             CustomRouletteDao presetDao,
                             ColorRandomizer colorRND) {
        this.dao = dao;
        this.presetDao = presetDao;
        this.colorRandomizer = colorRND;
    }

    public final void swapItems(final int position1, final int position2) {
        // The current value is never null unless a caller sets it so, because the field starts
        // with an empty list. A position outside the list makes Collections.swap throw
        // IndexOutOfBoundsException.
        final ArrayList<RouletteItem> tempList = items.getValue();
       final   ArrayList<RouletteItem> tempList1 = new ArrayList<>();
        for (RouletteItem elem : tempList) {
            tempList1.add(RouletteItem.copy(elem, null, 0, null, null, 0, 0, 63));
        }
        Collections.swap(tempList1, position1, position2);
        items.setValue(new ArrayList<>(tempList1));
    }

}
