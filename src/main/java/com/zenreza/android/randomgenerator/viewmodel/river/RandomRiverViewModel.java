/*
 * Holds state for a random-river screen: the river catalog, result DAO and color randomizer given
 * at construction, LiveData for a date, a name and a note, and a SingleEvent channel for one-off
 * string messages.
 */
package com.zenreza.android.randomgenerator.viewmodel.river;

import app.geodata.RiverCatalog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.SingleEvent;

import java.util.Date;

import app.history3.ResultDaoBase;

import app.color.ColorRandomizer;

public final class RandomRiverViewModel extends ViewModel {

    public final RiverCatalog riverModel;

    public final ResultDaoBase dao;

    public final ColorRandomizer colorRandomizer;

    /**
     * The date starts as null, while name and note start as empty strings.
     */
    public final MutableLiveData<Date> date = new MutableLiveData<>(null);

    public final MutableLiveData<String> name = new MutableLiveData<>("");
     public final MutableLiveData<String> note = new MutableLiveData<>("");

    public final SingleEvent<String> messages = new SingleEvent<>();

    public RandomRiverViewModel(RiverCatalog riverModel, ResultDaoBase dao, ColorRandomizer colorRND) {
        this.riverModel = riverModel;
        this.dao = dao;
        this.colorRandomizer = colorRND;
    }
}
