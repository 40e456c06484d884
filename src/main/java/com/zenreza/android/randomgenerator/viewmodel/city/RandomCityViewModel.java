/*
 * Holds the state of a random city screen: LiveData for the city name, state name and date, plus a
 * one-shot cityEvent for the view, next to the catalog, DAO and ColorRandomizer it is given. No
 * city is chosen here; callers set these fields.
 */
package com.zenreza.android.randomgenerator.viewmodel.city;

import app.geodata.CityCatalog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.utils.SingleEvent;

import java.util.Date;

import app.history3.CardItemDaoBase;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

public final class RandomCityViewModel extends ViewModel {
    public final CityCatalog cityModel;
    public final CardItemDaoBase dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<String> cityName;
    public final MutableLiveData<String> stateName;
    public final SingleEvent<String> cityEvent;

    public RandomCityViewModel(CityCatalog cityModel, CardItemDaoBase dao, ColorRandomizer colorRND) {
        Intrinsics.checkNotNullParameter(cityModel, "cityModel");
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        // The names start as empty strings rather than null, so observers always receive a string,
        // while date starts as null.
        cityName = new MutableLiveData<>("");
        stateName = new MutableLiveData<>("");
        cityEvent = new SingleEvent<>();
        this.cityModel = cityModel;
        this.dao = dao;
        this.colorRND = colorRND;
    }
}
