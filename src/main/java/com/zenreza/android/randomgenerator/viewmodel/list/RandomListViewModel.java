/*
 * Holds an editable list of ListEntry items for the list randomizer screen and exposes it through
 * the items LiveData. addItem appends in place, using a running counter as the entry index.
 * swapItems builds a copied, reordered list and publishes it as a new instance. Both read items
 * first and need it non-null, which its initial empty ArrayList provides.
 */
package com.zenreza.android.randomgenerator.viewmodel.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.SingleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.history3.TertiaryHistoryDao;
import app.history3.CustomListDao;

import app.history4.CustomList;
import app.history4.ListEntry;

import kotlin.collections.CollectionsKt;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

public final class RandomListViewModel extends ViewModel {

    public final TertiaryHistoryDao historyDao;
    public final CustomListDao customListDao;
    public final ColorRandomizer colorRnd;
    public final SingleEvent<List<ListEntry>> itemsEvent = new SingleEvent<>();
    public final MutableLiveData<Integer> count = new MutableLiveData<>(1);
    public final MutableLiveData<List<ListEntry>> items = new MutableLiveData<>(new ArrayList<>());
    /**
     * Index for the next added entry; it is only incremented in this class, so indices keep
     * growing after reorders.
     */
    public int itemCounter;
    public final SingleEvent<Integer> positionEvent = new SingleEvent<>();
    public final SingleEvent<CustomList> listEvent = new SingleEvent<>();
    public CustomList currentList;

    public RandomListViewModel(TertiaryHistoryDao historyDao, CustomListDao customListDao, ColorRandomizer colorRND) {
        Intrinsics.checkNotNullParameter(historyDao, "historyDao");
        Intrinsics.checkNotNullParameter(customListDao, "customListDao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.historyDao = historyDao;
        this.customListDao = customListDao;
        this.colorRnd = colorRND;
    }

    public final void addItem(String itemContent) {
        Intrinsics.checkNotNullParameter(itemContent, "itemContent");
        List<ListEntry> elements = this.items.getValue();
        Intrinsics.checkNotNull(elements);
        // The existing list is changed in place and then set again, so observers receive the same
        // instance they already hold.
        elements.add(new ListEntry(itemContent, this.itemCounter));
        this.itemCounter++;
        MutableLiveData<List<ListEntry>> mutableLiveData = this.items;
        mutableLiveData.setValue(elements);
    }

    public final void swapItems(int from, int to) {
        List<ListEntry> elements = this.items.getValue();
        Intrinsics.checkNotNull(elements);
        List<ListEntry> source = elements;
        ArrayList<ListEntry> destination;
        // Each entry goes through ListEntry.copy into a new list, and only that new list is
        // reordered, so the previous list keeps its order.
        destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source, 10));
        for (ListEntry item : source) {
            destination.add(ListEntry.copy(item, null, 0, 3));
        }
        // Collections.swap throws IndexOutOfBoundsException when from or to lies outside
        // 0..size-1; swapping 0 and 2 in [A,B,C] gives [C,B,A].
        Collections.swap(destination, from, to);
        MutableLiveData<List<ListEntry>> mutableLiveData = this.items;
        mutableLiveData.setValue(new ArrayList<ListEntry>(destination));
    }
}
