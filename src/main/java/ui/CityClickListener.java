/*
 * Handles clicks for the three city-screen buttons in one class, with the constructor's index
 * choosing the action. Index 0 logs an analytics event, sets the date to now, picks a random city
 * into the view model, starts CityGenerateCoroutine and plays a sound. Index 1 blanks the city and
 * state and plays a different sound. Any other index joins the city and state and, if either is
 * non-empty, posts the result on cityEvent for the fragment's observer.
 */
package ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.city.CityGenerateCoroutine;
import app.geodata.CityCatalog;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;

import java.util.Calendar;
import java.util.Date;

public final class CityClickListener implements View.OnClickListener {
    /**
     * 0 generates, 1 clears, and any other value publishes; RandomCityFragment passes 0, 1 and 2.
     */
    public final int index;
    public final RandomCityFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Generate a random city
            case 0:
                RandomCityFragment randomCityFragment = this.fragment;
                int i = RandomCityFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(randomCityFragment, "this$0");
                Context context = randomCityFragment.requireContext();
                Context stringContext = randomCityFragment.requireContext();
                String mode = RandomModeActivity.RandomMode.RANDOM_CITY.toString();
                Intrinsics.checkNotNullParameter(mode, "mode");
                // The event name and the parameter key both come from string resources, and the
                // mode name is the logged value.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                String string = stringContext.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(stringContext.getString(R.string.firebase_log_generating_value), mode);
                firebaseAnalytics.logEvent(string, bundle);
                RandomCityViewModel viewModel = randomCityFragment.getViewModel();
                MutableLiveData<Date> dateData = viewModel.date;
                // The date is stamped before the city is picked, so observers of date see the time
                // of this click.
                Date time = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                dateData.setValue(time);
                // Picks uniformly from the catalog's cities; Kotlin's random throws
                // NoSuchElementException if that list is empty.
                CityCatalog.City randomElement = kotlin.collections.CollectionsKt.random(viewModel.cityModel.cities, kotlin.random.Random.Default);
                viewModel.cityName.setValue(randomElement.name);
                viewModel.stateName.setValue(randomElement.description);
                // Runs in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CityGenerateCoroutine(viewModel, null));
                // citySoundId is still -1 if the click comes before onViewCreated has loaded the
                // sound.
                SoundPlayer.play(randomCityFragment.getSoundHolder(), randomCityFragment.citySoundId, 0, 0, 0.0F, 14);
                return;
            // Clear the shown city
            case 1:
                RandomCityFragment randomCityFragment2 = this.fragment;
                int i2 = RandomCityFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(randomCityFragment2, "this$0");
                RandomCityViewModel viewModel2 = randomCityFragment2.getViewModel();
                // Empty strings rather than null keep the publish branch's not-null checks from
                // throwing after a clear.
                viewModel2.cityName.setValue("");
                viewModel2.stateName.setValue("");
                SoundPlayer.play(randomCityFragment2.getSoundHolder(), randomCityFragment2.clearSoundId, 0, 0, 0.0F, 14);
                return;
            // Publish the shown city and state
            default:
                RandomCityFragment randomCityFragment3 = this.fragment;
                int i3 = RandomCityFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(randomCityFragment3, "this$0");
                RandomCityViewModel viewModel3 = randomCityFragment3.getViewModel();
                Object cityValue = viewModel3.cityName.getValue();
                // Throws NullPointerException if cityName was never given a value.
                Intrinsics.checkNotNull(cityValue);
                String cityName = (String) cityValue;
                Object stateValue = viewModel3.stateName.getValue();
                Intrinsics.checkNotNull(stateValue);
                String fullName = cityName + " " + ((String) stateValue);
                // With both parts empty the result is " ", length 1, and nothing is posted;
                // "Paris" and "" give "Paris ", length 6, which is posted.
                if (fullName.length() > 1) {
                    viewModel3.cityEvent.setValue(fullName);
                }
                return;
        }
    }

    public CityClickListener(RandomCityFragment randomCityFragment, int i) {
        this.index = i;
        this.fragment = randomCityFragment;
    }
}
