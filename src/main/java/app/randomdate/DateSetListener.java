package app.randomdate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import functions.ColorSelectCallback;
import checks.Checks;

import java.util.Calendar;

// Lambda class
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The picked year, month and day are written into this shared instance. Every other field,
     * such as time of day, keeps its value from when the Calendar was created.
     */
    public final Calendar calendar;
    public final ColorSelectCallback onDateSetAction;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        ColorSelectCallback onDateSetAction = this.onDateSetAction;
        int i = RandomDateFragment.DEFAULT_INDEX;
        Checks.checkNotNullParameter(onDateSetAction, "$onDateSetAction");
        
        calendar.set(Calendar.YEAR, year);
        // Month is zero-based, as both DatePicker and Calendar.MONTH use it, so January is 0.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        onDateSetAction.invoke(calendar);
    }

    public DateSetListener(Calendar calendar, ColorSelectCallback onDateSetAction) {
        this.calendar = calendar;
        this.onDateSetAction = onDateSetAction;
    }
}
