/*
 * Click handler shared by RandomRiverFragment's three buttons, with actionIndex choosing the
 * action. Index 0 logs an analytics event, stamps the current date, and copies a random river's
 * name and description into the view model. It then launches the generate coroutine in the view
 * model scope and plays the generate sound. Index 1 joins name and note into the messages live
 * data. Any other index clears both fields and plays the clear sound. Sound ids are read from the
 * fragment's fields at click time.
 */
package app.fragment2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.geodata.RiverCatalog;
import app.river.generate.RandomRiverGenerateCoroutine;
import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;

import java.util.Calendar;
import java.util.Date;

public final class RandomClickListener implements View.OnClickListener {
    /**
     * 0 generates, 1 copies, and any other value clears; the fragment passes 2 for its clear
     * button.
     */
    public final int actionIndex;
    public final RandomRiverFragment owner;

    public RandomClickListener(RandomRiverFragment owner, int actionIndex) {
        this.actionIndex = actionIndex;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (actionIndex) {
            case 0: {
                RandomRiverFragment fragment = owner;
                int mode = RandomRiverFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();
                Context stringContext = fragment.requireContext();
                String value = RandomModeActivity.RandomMode.RANDOM_RIVER.toString();
                Intrinsics.checkNotNullParameter(value, "mode");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(context)");
                String eventName = stringContext.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(eventName, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(stringContext.getString(R.string.firebase_log_generating_value), value);
                analytics.logEvent(eventName, bundle);
                final RandomRiverViewModel viewModel = fragment.getViewModel();
                Date time = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                viewModel.date.setValue(time);
                // Kotlin's random on a collection throws NoSuchElementException when the rivers
                // list is empty.
                RiverCatalog.River river = kotlin.collections.CollectionsKt.random(viewModel.riverModel.rivers, kotlin.random.Random.Default);
                viewModel.name.setValue(river.name);
                viewModel.note.setValue(river.description);
                // Runs in the view model's scope, so the coroutine is cancelled when the view
                // model is cleared, not when the view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RandomRiverGenerateCoroutine(viewModel, null));
                // Uses the sound id loaded in onViewCreated, which is still -1 if loading has not happened.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.generateSoundId, 0, 0, 0.0F, 14);
                break;
            }
            case 1: {
                RandomRiverFragment fragment = owner;
                int mode = RandomRiverFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final RandomRiverViewModel viewModel = fragment.getViewModel();
                Object location = viewModel.name.getValue();
                // Throws if name or note has never been set; a cleared field holds "" and passes.
                Intrinsics.checkNotNull(location);
                String value = (String) location;
                Object note = viewModel.note.getValue();
                Intrinsics.checkNotNull(note);
                value += " " + (String) note;
                // Example: name "Nile" and note "Long" give "Nile Long", length 9, which is
                // posted. After a clear, "" + " " + "" is a single space of length 1, so nothing
                // is posted.
                if (value.length() > 1) {
                    viewModel.messages.setValue(value);
                }
                break;
            }
            default: {
                RandomRiverFragment fragment = owner;
                int mode = RandomRiverFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RandomRiverViewModel viewModel = fragment.getViewModel();
                viewModel.name.setValue("");
                viewModel.note.setValue("");
                // Uses the clear sound id loaded in onViewCreated, which is -1 until that runs.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.clearSoundId, 0, 0, 0.0F, 14);
            }
        }
    }

}
