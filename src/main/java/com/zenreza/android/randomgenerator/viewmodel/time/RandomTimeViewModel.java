/*
 * Produces a random time of day: randomizeTime picks a random instant between two fixed dates,
 * stores it as a Calendar and publishes its HH:mm:ss text. The constructor sets up both LiveData
 * fields and then runs one randomization, so the screen opens with a value already present.
 */
package com.zenreza.android.randomgenerator.viewmodel.time;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.history3.TimeDao;

import app.contacts.RandomNumbers;

import app.color.ColorRandomizer;

public final class RandomTimeViewModel extends ViewModel {

    public final TimeDao dao;

    public final ColorRandomizer colorRandomizer;

    public final MutableLiveData<Calendar> calendar;
    public final MutableLiveData<String> time;

    public RandomTimeViewModel(TimeDao dao, ColorRandomizer colorRND) {
        this.dao = dao;
        this.colorRandomizer = colorRND;

        calendar = new MutableLiveData<>(Calendar.getInstance());
        time = new MutableLiveData<>("");

        randomizeTime();
    }

    public final void randomizeTime() {
        try {
            // Both bounds are parsed in the device's default locale and time zone. The instant is
            // drawn from the whole span, but only its time of day is shown.
            Date date1 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("31/12/1980");
            Date date2 = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse("1/3/2040");

            long dataStart = date1.getTime();
            long dataEnd = date2.getTime();

            // Ordering the bounds means the generator always receives the earlier instant first,
            // even if the two constants are swapped.
            long max = Math.max(dataStart, dataEnd);
            dataStart = Math.min(dataStart, dataEnd);
            long i = dataStart;
            dataEnd = max;

            Date randomDate = new Date(RandomNumbers.Companion.generate(i, dataEnd));
            Calendar cal=Calendar.getInstance();
            cal.setTime(randomDate);
            calendar.setValue(cal);
            time.setValue((new SimpleDateFormat("HH:mm:ss", Locale.getDefault())).format(cal.getTime()));

        } catch (ParseException e) {
            // The checked ParseException escapes unwrapped, so callers see the original exception
            // even though randomizeTime declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
