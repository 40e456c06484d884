package com.zenreza.android.randomgenerator.viewmodel.date;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Date;

import app.history3.AbstractEntityDao;

import app.color.ColorRandomizer;

import kotlin.jvm.internal.Intrinsics;

/**
 * State for the random date screen. The start and end dates are filled in at construction, while
 * randomDate and date start as null.
 */
public final class RandomDateViewModel extends ViewModel {
    public final AbstractEntityDao dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Date> randomDate = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Date> fromDate = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Date> toDate = new MutableLiveData<>((Date)null);

    public RandomDateViewModel(AbstractEntityDao dao, ColorRandomizer colorRND) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;
        // Default range: from now until one year later
        Calendar calendar = Calendar.getInstance();
        fromDate.setValue(calendar.getTime());
        // Field 1 is Calendar.YEAR. The same calendar is advanced, so the end keeps the start's
        // time of day.
        calendar.add(1, 1);
        toDate.setValue(calendar.getTime());
    }
}
