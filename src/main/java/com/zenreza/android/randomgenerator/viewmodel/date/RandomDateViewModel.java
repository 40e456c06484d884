package com.zenreza.android.randomgenerator.viewmodel.date;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Calendar;
import java.util.Date;

import app.history3.AbstractEntityDao;

import app.color.ColorRandomizer;

import z.Checks;

/**
 * State for the random date screen. The start and end dates are filled in at construction, while
 * result and date start as null.
 */
public final class RandomDateViewModel extends ViewModel {
    public final AbstractEntityDao dao;
    public final ColorRandomizer colorRND;
    public final MutableLiveData<Date> date = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Date> result = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Date> startDate = new MutableLiveData<>((Date)null);
    public final MutableLiveData<Date> endDate = new MutableLiveData<>((Date)null);

    public RandomDateViewModel(AbstractEntityDao dao, ColorRandomizer colorRND) {
        Checks.checkNotNullParameter(dao, "dao");
        Checks.checkNotNullParameter(colorRND, "colorRND");
        this.dao = dao;
        this.colorRND = colorRND;
        // Default range: from now until one year later
        Calendar calendar = Calendar.getInstance();
        startDate.l(calendar.getTime());
        // Field 1 is Calendar.YEAR. The same calendar is advanced, so the end keeps the start's
        // time of day.
        calendar.add(1, 1);
        endDate.l(calendar.getTime());
    }
}
