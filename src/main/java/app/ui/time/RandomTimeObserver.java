/*
 * Passes each value the fragment's view model publishes on to that fragment's views. onCreateView
 * makes one instance per LiveData, so the mode fixed at construction decides how the untyped value
 * is cast.
 */
package app.ui.time;

import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zenreza.android.randomgenerator.view.ClockView;

import java.util.Calendar;

import app.databinding.RandomTimeBinding;

public final class RandomTimeObserver implements Observer {public final int mode;
public final RandomTimeFragment fragment;
public RandomTimeObserver(final RandomTimeFragment fragment, final int mode) {
    this.mode = mode;
    this.fragment = fragment;
}
// mode 0 moves the clock to the new calendar, any other mode shows the new time text
@Override public final void onChanged(final Object p0) {switch (mode) {
    case 0: {
        RandomTimeFragment fragment = this.fragment;
        // The cast throws ClassCastException if the LiveData delivers anything other than a
        // Calendar.
        final Calendar newCalendar = (Calendar)p0;
        final int clockIndex = RandomTimeFragment.CLOCK_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // binding is set in onCreateView before the observers are registered, and a null here
        // throws UninitializedPropertyAccessException rather than a plain NullPointerException.
        final RandomTimeBinding binding = fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final ClockView clockView = binding.clockView;
        Intrinsics.checkNotNullExpressionValue(newCalendar, "newCalendar");
        clockView.setTime(newCalendar);
        return;
    }
    default: {
        RandomTimeFragment fragment = this.fragment;
        // A null text goes straight to setText, unlike the Calendar, which
        // checkNotNullExpressionValue rejects.
        final String text = (String)p0;
        final int clockIndex = RandomTimeFragment.CLOCK_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        final RandomTimeBinding binding = fragment.binding;
        if(binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        final TextView textTime = binding.textTime;
        textTime.setText(text);
        return;
    }
}
}
}
