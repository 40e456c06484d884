package ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.v_2;

import app.ads2.MiscUtils;
import app.city.CityGenerateCoroutine;
import app.geodata.CityCatalog;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import coroutines.CoroutineLaunchKt;
import intrinsics.Checks;
import sound.SoundPlayer;

import java.util.Calendar;
import java.util.Date;

/**
 * A single listener class serves three buttons. Index 0 generates a city, 1 clears it, and any
 * other value publishes the shown name.
 */
public final class CityClickListener implements View.OnClickListener {
    public final int index;
    public final RandomCityFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Generate a random city
            case 0:
                RandomCityFragment randomCityFragment = this.fragment;
                int i = RandomCityFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(randomCityFragment, "this$0");
                Context context = randomCityFragment.q0();
                Context stringContext = randomCityFragment.q0();
                String mode = RandomModeActivity.RandomMode.RANDOM_CITY.toString();
                Checks.checkNotNullParameter(mode, "mode");
                // Logs an analytics event whose name comes from a string resource, with the mode
                // name as its one parameter.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Checks.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                String string = stringContext.getString(R.string.firebase_log_event_generating_value);
                Checks.checkNotNullExpressionValue(string, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(stringContext.getString(R.string.firebase_log_generating_value), mode);
                firebaseAnalytics.a.b(null, string, bundle, false, true, null);
                RandomCityViewModel viewModel = randomCityFragment.getViewModel();
                v_2<Date> dateData = viewModel.date;
                Date time = Calendar.getInstance().getTime();
                Checks.checkNotNullExpressionValue(time, "getInstance().time");
                dateData.l(time);
                // Picks one city; its name and description fill the two displayed fields before
                // the coroutine starts.
                CityCatalog.City randomElement = MiscUtils.randomElement(viewModel.cityModel.cities);
                viewModel.cityName.l(randomElement.name);
                viewModel.stateName.l(randomElement.description);
                CoroutineLaunchKt.launch$default(MiscUtils.getViewModelScope(viewModel), null, null, new CityGenerateCoroutine(viewModel, null), 3, null);
                // The sound id stays -1 until onViewCreated has loaded the sounds.
                SoundPlayer.play$default(randomCityFragment.getSoundHolder(), randomCityFragment.citySoundId, 0, 0, 0.0F, 14);
                return;
            // Clear the shown city
            case 1:
                RandomCityFragment randomCityFragment2 = this.fragment;
                int i2 = RandomCityFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(randomCityFragment2, "this$0");
                RandomCityViewModel viewModel2 = randomCityFragment2.getViewModel();
                // Empty strings rather than null, so the publish branch's non-null checks still
                // pass after a clear.
                viewModel2.cityName.l("");
                viewModel2.stateName.l("");
                SoundPlayer.play$default(randomCityFragment2.getSoundHolder(), randomCityFragment2.clearSoundId, 0, 0, 0.0F, 14);
                return;
            // Publish the shown city and state
            default:
                RandomCityFragment randomCityFragment3 = this.fragment;
                int i3 = RandomCityFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(randomCityFragment3, "this$0");
                RandomCityViewModel viewModel3 = randomCityFragment3.getViewModel();
                Object cityValue = viewModel3.cityName.d();
                // Both fields must hold a value; the check fails on a null city or state name.
                Checks.checkNotNull(cityValue);
                String cityName = (String) cityValue;
                Object stateValue = viewModel3.stateName.d();
                Checks.checkNotNull(stateValue);
                String fullName = cityName + " " + ((String) stateValue);
                // After a clear, "" + " " + "" has length 1, so nothing is published. Any
                // non-empty name gives a length of at least 2.
                if (fullName.length() > 1) {
                    viewModel3.cityEvent.l(fullName);
                }
                return;
        }
    }

    public CityClickListener(RandomCityFragment randomCityFragment, int i) {
        this.index = i;
        this.fragment = randomCityFragment;
    }
}
