/*
 * Receives the date chosen in a DatePickerDialog, writes it into the Calendar that showDatePicker
 * created, and passes that Calendar to the callback.
 */
package app.randomdate;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

// Lambda class
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Starts at the time the picker opened, so only its date fields are replaced here.
     */
    public final Calendar calendar;
    public final Function1 onDateSetAction;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        Function1 onDateSetAction = this.onDateSetAction;
        int i = RandomDateFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(onDateSetAction, "$onDateSetAction");
        
        // DatePicker months are zero-based, like Calendar.MONTH, so they are stored without
        // adjustment.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The callback is StartDateSelectedLambda or EndDateSelectedLambda.
        onDateSetAction.invoke(calendar);
    }

    public DateSetListener(Calendar calendar, Function1 onDateSetAction) {
        this.calendar = calendar;
        this.onDateSetAction = onDateSetAction;
    }
}
