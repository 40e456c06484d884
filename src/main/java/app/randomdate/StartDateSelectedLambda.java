package app.randomdate;

import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;

import functions.ColorSelectCallback;
import checks.Checks;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

// Lambda class
public final class StartDateSelectedLambda extends gb.g_2 implements ColorSelectCallback {
    public final RandomDateFragment fragment;

    public StartDateSelectedLambda(RandomDateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Calendar calendar = (Calendar) p1;
        Checks.checkNotNullParameter(calendar, "selectedDate");
        RandomDateFragment fragment = this.fragment;
        // Set the selected start date in View Model
        int i = RandomDateFragment.DEFAULT_INDEX;
        RandomDateViewModel viewModel = fragment.getViewModel();
        Date time = calendar.getTime();
        Checks.checkNotNullExpressionValue(time, "selectedDate.time");
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(time, "date");
        // Setting fromDate triggers the observer that rewrites fromDateText.
        viewModel.fromDate.setValue(time);

        return wa.k_2.a;
    }
}
