/*
 * Robolectric tests of the time, date, day-of-week and month modes. Each UI test opens its mode
 * through ModeScreens, presses generate, calls ModeScreens.idle and compares what the screen shows
 * with the single row saved in the app's Room database. One test drives the date view model
 * directly to probe the range ends, and one checks ClockView's hand angles. The db and rows
 * helpers are public so the geo and image tests reuse them.
 */
package com.zenreza.android.randomgenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.os.Looper;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.application.MyApplication;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity.RandomMode;
import com.zenreza.android.randomgenerator.database.AppDatabase;
import com.zenreza.android.randomgenerator.view.ClockView;
import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.time.Duration;
import java.util.List;

import app.history4.DateHistory;
import app.history4.DayOfWeekHistory;
import app.history4.MonthHistory;
import app.history4.TimeHistory;
import app.randomdate.RandomDateFragment;
import app.ui.month.RandomMonthFragment;
import app.ui.time.RandomTimeFragment;
import ui.dayofweek.RandomDayOfWeekFragment;

/** Time, date, day-of-week and month modes, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DateModesTest {

    public static AppDatabase db() {
        // Works because Robolectric builds the manifest's application class, MyApplication, for
        // each test.
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDatabase();
    }

    /** The rows of a history LiveData once it holds {@code count} of them. */
    public static <T> List<T> rows(LiveData<List<T>> data, int count) {
        List<List<T>> seen = new ArrayList<>();
        // Each emission is put at index 0, so seen.get(0) is always the newest list, and
        // observeForever needs no lifecycle owner. With count 0 the wait ends at the first empty
        // emission.
        data.observeForever(list -> seen.add(0, list));
        ModeScreens.waitFor(count + " history rows", () -> !seen.isEmpty() && seen.get(0).size() == count, 5000);
        return seen.get(0);
    }

    static String switcherText(TextSwitcher switcher) {
        // After setText the new text sits in the switcher's current view, so that is the one read.
        return ((TextView) switcher.getCurrentView()).getText().toString();
    }

    @Test
    public void timeShowsOnClockAndAsTextAndIsSaved() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_TIME);
        RandomTimeFragment fragment = ModeScreens.fragment(activity, RandomTimeFragment.class);
        assertNotNull(fragment);
        fragment.binding.button.performClick();
        ModeScreens.idle();
        String shown = fragment.binding.textTime.getText().toString();
        // The time is shown as two-digit hours, minutes and seconds. Hours are compared with
        // HOUR_OF_DAY, so the shown hour is on the 24-hour scale.
        assertTrue(shown, shown.matches("\\d\\d:\\d\\d:\\d\\d"));
        ClockView clock = fragment.binding.clockView;
        String[] hms = shown.split(":");
        assertEquals(Integer.parseInt(hms[0]), clock.calendar.get(Calendar.HOUR_OF_DAY));
        assertEquals(Integer.parseInt(hms[1]), clock.calendar.get(Calendar.MINUTE));
        // Waits for the one saved row and requires its time string to equal the shown text.
        List<TimeHistory> saved = rows(db().timeHistoryDao().getAll(), 1);
        assertEquals(shown, saved.get(0).time);
    }

    /**
     * Opens the button's DatePickerDialog, sets the date and presses OK. month is zero-based as in
     * Calendar. The returned Calendar keeps the current time of day, since set(year, month, day)
     * leaves the other fields alone.
     */
    static Calendar pick(android.view.View button, int year, int month, int day) {
        button.performClick();
        ModeScreens.idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ModeScreens.idle();
        Calendar picked = Calendar.getInstance();
        picked.set(year, month, day);
        return picked;
    }

    @Test
    public void dateBetweenPickedDatesEvenWhenFromIsAfterToIsShownAndSaved() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DATE);
        RandomDateFragment fragment = ModeScreens.fragment(activity, RandomDateFragment.class);
        // From is set after to, 10 May against 1 May; the result must still fall between 1 and 10
        // May, whichever end is larger.
        Calendar from = pick(fragment.binding.startDateButton, 2030, Calendar.MAY, 10);
        Calendar to = pick(fragment.binding.endDateButton, 2030, Calendar.MAY, 1);
        assertTrue(fragment.binding.fromDateText.getText().toString(), fragment.binding.fromDateText.getText().toString().contains("10 May, 2030"));
        assertTrue(fragment.binding.toDateText.getText().toString().contains("01 May, 2030"));
        fragment.binding.generateButton.performClick();
        ModeScreens.idle();
        List<DateHistory> saved = rows(db().dateHistoryDao().getAll(), 1);
        Calendar result = Calendar.getInstance();
        result.setTime(saved.get(0).date);
        assertEquals(2030, result.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, result.get(Calendar.MONTH));
        int day = result.get(Calendar.DAY_OF_MONTH);
        assertTrue("day " + day, day >= 1 && day <= 10);
        assertEquals(from.get(Calendar.DAY_OF_MONTH), 10);
        // The day is padded to two digits, so day 3 must read "03 May, 2030".
        assertEquals(String.format(java.util.Locale.getDefault(), "%02d May, 2030", day),
                switcherText((TextSwitcher) fragment.binding.resultLayout.textSwitcher));
    }

    @Test
    public void dayOfWeekIsOneOfTheWeekdaysAndSaved() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DAY_OF_WEEK);
        RandomDayOfWeekFragment fragment = ModeScreens.fragment(activity, RandomDayOfWeekFragment.class);
        fragment.binding.generateButton.performClick();
        ModeScreens.idle();
        String shown = switcherText((TextSwitcher) fragment.binding.includeCalendar.textSwitcher);
        List<String> days = Arrays.asList(activity.getResources().getStringArray(R.array.date_days_of_week));
        // Checking the size makes sure the list compared against is the full week.
        assertEquals(7, days.size());
        assertTrue(shown, days.contains(shown));
        assertEquals(shown, rows(db().dayOfWeekHistoryDao().getAll(), 1).get(0).dayOfWeek);
    }

    @Test
    public void monthIsOneOfTheMonthsAndSaved() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_MONTH);
        RandomMonthFragment fragment = ModeScreens.fragment(activity, RandomMonthFragment.class);
        fragment.binding.generateButton.performClick();
        ModeScreens.idle();
        String shown = switcherText((TextSwitcher) fragment.binding.includeCalendar.textSwitcher);
        List<String> months = Arrays.asList(activity.getResources().getStringArray(R.array.months));
        assertEquals(12, months.size());
        assertTrue(shown, months.contains(shown));
        assertEquals(shown, rows(db().monthHistoryDao().getAll(), 1).get(0).month);
    }

    @Test
    public void randomDateStaysWithinTheRangeIncludingBothEnds() throws Exception {
        RandomModeActivity activity = ModeScreens.openMode(RandomMode.RANDOM_DATE);
        RandomDateFragment fragment = ModeScreens.fragment(activity, RandomDateFragment.class);
        RandomDateViewModel model = fragment.getViewModel();
        // from is start + 2 and to is start, a reversed range three milliseconds wide. Each click
        // must set randomDate at once, since the value is read without idling. If the three
        // moments are equally likely, 80 draws miss one with odds about 3 × (2/3)^80, near
        // 2.5e-14, so both ends must come up.
        long start = 1_900_000_000_000L;
        model.fromDate.setValue(new Date(start + 2));
        model.toDate.setValue(new Date(start));
        Set<Long> seen = new HashSet<>();
        for (int i = 0; i < 80; i++) {
            fragment.binding.generateButton.performClick();
            seen.add(model.randomDate.getValue().getTime());
        }
        assertEquals(new HashSet<>(Arrays.asList(start, start + 1, start + 2)), seen);
        // A one-moment range gives that moment.
        model.toDate.setValue(new Date(start + 2));
        fragment.binding.generateButton.performClick();
        assertEquals(start + 2, model.randomDate.getValue().getTime());
    }

    @Test
    public void clockHandsPointAtTheTime() {
        // Built with a null AttributeSet, outside any layout.
        ClockView clock = new ClockView(RuntimeEnvironment.getApplication(), null);
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.JANUARY, 1, 15, 0, 0);
        clock.setTime(time);
        // One second of clock lets any work posted by setTime run before the angles are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Angles are radians with -π/2 at twelve o'clock; one hour step is π/6, one minute or
        // second step π/30. At 15:00 the hour hand reads 0, not -π/2 + 15π/6 = 2π, so a full turn
        // of the 12-hour dial is dropped.
        assertEquals(0f, clock.hourAngle, 1e-4f);
        assertEquals((float) (-Math.PI / 2), clock.minuteAngle, 1e-4f);
        assertEquals((float) (-Math.PI / 2), clock.secondAngle, 1e-4f);
        time.set(2024, Calendar.JANUARY, 1, 9, 30, 45);
        clock.setTime(time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // At 9:30:45 the hour angle uses 9.5 hours, leaving out the 45 seconds, while the minute
        // angle uses 30.75 minutes, seconds included. The seconds' share of an hour, about 0.0065
        // rad, lies well outside the 1e-4 tolerance.
        assertEquals((float) (-Math.PI / 2 + 9.5 * Math.PI / 6), clock.hourAngle, 1e-4f);
        assertEquals((float) (-Math.PI / 2 + 30.75 * Math.PI / 30), clock.minuteAngle, 1e-4f);
        assertEquals((float) (-Math.PI / 2 + 45 * Math.PI / 30), clock.secondAngle, 1e-4f);
    }
}
