/*
 * Handles the three buttons of the random date screen, and the index picks which one. Index 0 logs
 * an analytics event, then draws a random date between the view model's from and to dates. Index 1
 * opens a date picker that stores the choice as the from date, and any other index does the same
 * for the to date. RandomDateFragment creates one instance per button, with indexes 0, 1 and 2, so
 * every action reads and writes that fragment's shared view model.
 */
package app.randomdate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.contacts.RandomNumbers;
import viewmodel.date.generate.GenerateDateCoroutine;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

// Lambda class
public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Fragment whose view model and date picker each branch uses.
     */
    public final RandomDateFragment fragment;
    /**
     * Selects the branch: 0 generates a date, 1 picks the start date, and any other value picks
     * the end date.
     */
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                RandomDateFragment fragment = this.fragment;
                int i = RandomDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // a click only works while it is.
                Context context = fragment.requireContext();
                Context context2 = fragment.requireContext();

                String str = RandomModeActivity.RandomMode.RANDOM_DATE.toString();
                Intrinsics.checkNotNullParameter(str, "mode");
                // The event name and the parameter key come from string resources, and the
                // parameter value is the random date mode name.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");

                String string = context2.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(string,
                        "context.getString(R.string.firebase_log_event_generating_value)");

                Bundle bundle = new Bundle();
                bundle.putString(context2.getString(R.string.firebase_log_generating_value), str);
                firebaseAnalytics.logEvent(string, bundle);

                // Generate a random date in the range from-to
                RandomDateViewModel randomDateViewModel = fragment.getViewModel();
                // Both bounds must be set before a date is drawn; otherwise the click only logs
                // the analytics event above.
                if (randomDateViewModel.fromDate.getValue() != null
                        && randomDateViewModel.toDate.getValue() != null) {
                    MutableLiveData<Date> mutableLiveData = randomDateViewModel.date;
                    Date time = Calendar.getInstance().getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");

                    // The current time goes into date before the new random date is published.
                    mutableLiveData.setValue(time);
                    MutableLiveData<Date> mutableLiveData2 = randomDateViewModel.randomDate;

                    Date date = randomDateViewModel.fromDate.getValue();
                    Intrinsics.checkNotNull(date);

                    Date date2 = randomDateViewModel.toDate.getValue();
                    Intrinsics.checkNotNull(date2);

                    // Orders the bounds so the lower one is passed first. If from is 5000 ms and
                    // to is 2000 ms, date3 is 2000 and date4 is 5000. If they are equal, both
                    // comparisons are false, and either value works.
                    Date date3 = date.getTime() < date2.getTime() ? date : date2;
                    Date date4 = date.getTime() < date2.getTime() ? date2 : date;

                    // The generated value is treated as epoch milliseconds and wrapped in a Date;
                    // randomDate then fires DateObserver index 2, which shows the result.
                    mutableLiveData2.setValue(new Date(RandomNumbers.Companion.generate(
                            Long.valueOf(date3.getTime()),
                            Long.valueOf(date4.getTime()))));
                    // Launched in the view model's scope, so the coroutine is cancelled when the
                    // view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(randomDateViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerateDateCoroutine(randomDateViewModel, null));
                    return;
                }
                return;
            case 1:
                RandomDateFragment fragment2 = this.fragment;

                int i2 = RandomDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // StartDateSelectedLambda writes the chosen calendar time into fromDate.
                fragment2.showDatePicker(new StartDateSelectedLambda(fragment2));
                return;
            default:
                RandomDateFragment fragment3 = this.fragment;
                int i3 = RandomDateFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                // EndDateSelectedLambda writes the chosen calendar time into toDate.
                fragment3.showDatePicker(new EndDateSelectedLambda(fragment3));
                return;
        }
    }

    public ButtonClickListener(RandomDateFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
