/*
 * Callback for the start date button's picker: it stores the chosen calendar time as the view
 * model's fromDate. DateObserver index 0 then shows that value, and the generate button reads it
 * as a bound.
 */
package app.randomdate;

import kotlin.Unit;

import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

// Lambda class
public final class StartDateSelectedLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final RandomDateFragment fragment;

    public StartDateSelectedLambda(RandomDateFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        Calendar calendar = (Calendar) p1;
        Intrinsics.checkNotNullParameter(calendar, "selectedDate");
        RandomDateFragment fragment = this.fragment;
        // Set the selected start date in View Model
        int i = RandomDateFragment.DEFAULT_INDEX;
        // Resolves the fragment's lazily created view model.
        RandomDateViewModel viewModel = fragment.getViewModel();
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "selectedDate.time");
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(time, "date");
        // setValue notifies the from date observer at once and updates the lower bound used by the
        // next generation.
        viewModel.fromDate.setValue(time);

        // Kotlin Function1 callers expect Unit as the result.
        return Unit.INSTANCE;
    }
}
