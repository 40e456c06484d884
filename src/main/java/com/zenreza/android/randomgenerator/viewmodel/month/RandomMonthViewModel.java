/*
 * Holds state for a random-month screen: a date that starts as null and a text string, both as
 * LiveData, plus the record DAO and color randomizer passed in at construction and kept for
 * callers.
 */
package com.zenreza.android.randomgenerator.viewmodel.month;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.history3.AbstractRecordDao;

import app.color.ColorRandomizer;

public final class RandomMonthViewModel extends AndroidViewModel {

    public final AbstractRecordDao dao;

    public final ColorRandomizer colorRandomizer;

    public final MutableLiveData<Date> date = new MutableLiveData<>(null);

    public final MutableLiveData<String> text = new MutableLiveData<>("");

    public RandomMonthViewModel(Application application, AbstractRecordDao dao, ColorRandomizer colorRND) {
        super(application);

        this.dao = dao;
        this.colorRandomizer = colorRND;
    }
}
