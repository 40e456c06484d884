package app.randomdate;

import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;

import functions.ColorSelectCallback;
import checks.Checks;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

// Lambda class
public final class EndDateSelectedLambda extends gb.g_2 implements ColorSelectCallback {
    public final RandomDateFragment fragment;

    public EndDateSelectedLambda(RandomDateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        Checks.checkNotNullParameter(calendar, "selectedDate");
        RandomDateFragment fragment = this.fragment;

        // Set the selected end date in view model
        int i = RandomDateFragment.DEFAULT_INDEX;
        RandomDateViewModel viewModel = fragment.getViewModel();
        Date time = calendar.getTime();
        Checks.checkNotNullExpressionValue(time, "selectedDate.time");
        Objects.requireNonNull(viewModel);
        Checks.checkNotNullParameter(time, "date");
        // Setting toDate triggers the observer that rewrites toDateText.
        viewModel.toDate.setValue(time);

        return wa.k_2.a;
    }
}
