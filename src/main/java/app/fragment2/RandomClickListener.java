package app.fragment2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.MiscUtils;
import app.geodata.RiverCatalog;
import app.river.generate.RandomRiverGenerateCoroutine;
import coroutine.CoroutineLaunchKt;
import runtime.Checks;
import sound.SoundPlayer;

import java.util.Calendar;
import java.util.Date;

/**
 * actionIndex picks the action. 0 generates a random river, 1 posts the name and note as a
 * message, and any other value clears both.
 */
public final class RandomClickListener implements View.OnClickListener {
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
                Checks.checkParameter(fragment, "this$0");
                Context context = fragment.q0();
                Context stringContext = fragment.q0();
                String value = RandomModeActivity.RandomMode.RANDOM_RIVER.toString();
                Checks.checkParameter(value, "mode");
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                Checks.checkValue(analytics, "getInstance(context)");
                String eventName = stringContext.getString(R.string.firebase_log_event_generating_value);
                Checks.checkValue(eventName, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(stringContext.getString(R.string.firebase_log_generating_value), value);
                // Logs a generating event whose parameter is the river mode name.
                analytics.a.b(null, eventName, bundle, false, true, null);
                final RandomRiverViewModel viewModel = fragment.getViewModel();
                Date time = Calendar.getInstance().getTime();
                Checks.checkValue(time, "getInstance().time");
                // The generation time is recorded before the name and note change.
                viewModel.date.l(time);
                // Picks one river from the catalog and shows its name and description.
                RiverCatalog.River river = MiscUtils.randomElement(viewModel.riverModel.rivers);
                viewModel.name.l(river.name);
                viewModel.note.l(river.description);
                // Generation runs as a coroutine in the view model's scope, not on the click path.
                CoroutineLaunchKt.launch(MiscUtils.getViewModelScope(viewModel), null, null, new RandomRiverGenerateCoroutine(viewModel, null), 3, null);
                // Uses the sound id loaded in j0, which is still -1 if loading has not happened.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.generateSoundId, 0, 0, 0.0F, 14);
                break;
            }
            case 1: {
                RandomRiverFragment fragment = owner;
                int mode = RandomRiverFragment.DEFAULT_MODE;
                Checks.checkParameter(fragment, "this$0");
                final RandomRiverViewModel viewModel = fragment.getViewModel();
                Object location = viewModel.name.d();
                // Name and note must already be set. A null value fails here.
                Checks.requireNotNull(location);
                String value = (String) location;
                Object note = viewModel.note.d();
                Checks.requireNotNull(note);
                value += " " + (String) note;
                // The joining space makes the minimum length 1. Example: empty name and note give
                // " ", so nothing is posted.
                if (value.length() > 1) {
                    viewModel.messages.l(value);
                }
                break;
            }
            default: {
                RandomRiverFragment fragment = owner;
                int mode = RandomRiverFragment.DEFAULT_MODE;
                Checks.checkParameter(fragment, "this$0");
                RandomRiverViewModel viewModel = fragment.getViewModel();
                // Cleared with empty strings rather than null, so action 1's null checks still
                // pass afterwards.
                viewModel.name.l("");
                viewModel.note.l("");
                SoundPlayer.play(fragment.getSoundHolder(), fragment.clearSoundId, 0, 0, 0.0F, 14);
            }
        }
    }

}
