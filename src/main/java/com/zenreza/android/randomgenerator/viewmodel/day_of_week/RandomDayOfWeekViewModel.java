package com.zenreza.android.randomgenerator.viewmodel.day_of_week;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Date;

import app.history3.AbstractDayOfWeekDao;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

/**
 * State for the random day-of-week screen. dayName starts as an empty string rather than null,
 * so observers always receive a string.
 */
public final class RandomDayOfWeekViewModel extends AndroidViewModel {
    public final AbstractDayOfWeekDao dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<String> dayName = new MutableLiveData<>("");

    public RandomDayOfWeekViewModel(Application application, AbstractDayOfWeekDao dao, ColorRandomizer colorRND) {
        super(application);
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;
    }
}
