package com.zenreza.android.randomgenerator.viewmodel.day_of_week;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.history3.AbstractDayOfWeekDao;

import app.color.ColorRandomizer;

import z.Checks;

/**
 * State for the random day-of-week screen. dayOfWeek starts as an empty string rather than null,
 * so observers always receive a string.
 */
public final class RandomDayOfWeekViewModel extends AndroidViewModel {
    public final AbstractDayOfWeekDao dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<String> dayOfWeek = new MutableLiveData<>("");

    public RandomDayOfWeekViewModel(Application application, AbstractDayOfWeekDao dao, ColorRandomizer colorRND) {
        super(application);
        Checks.checkNotNullParameter(dao, "dao");
        Checks.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;
    }
}
