/*
 * Handles the three buttons of the topic screen by reading the fragment's view model and writing
 * its LiveData. Generating logs an analytics event, stamps the current date, picks a random topic,
 * launches GenerateTopicCoroutine in the view model's scope and plays the generate sound. Emitting
 * pushes the topic to topicEvent, which the fragment observes. Clearing blanks the topic and plays
 * the clear sound.
 */
package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import jalrirex.GenerateTopicCoroutine;
import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;

import java.util.Calendar;
import java.util.Date;

// Click handler for the dialog-topic buttons: mode 0 generates a topic, mode 1 emits the current topic,
// any other mode clears it.
public final class ClickListener implements View.OnClickListener {
    /**
     * Set by RandomJalriRexFragment: 0 for buttonRandom, 1 for buttonSecondary and 2 for
     * buttonPrimary, so 2 lands in the default branch.
     */
    public final int mode;
    public final RandomJalriRexFragment fragment;

    public ClickListener(RandomJalriRexFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                RandomJalriRexFragment fragment = this.fragment;
                int defaultMode = RandomJalriRexFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both contexts come from requireContext, which throws if the fragment is
                // detached.
                Context context = fragment.requireContext();
                Context context2 = fragment.requireContext();
                String mode = RandomModeActivity.RandomMode.RANDOM_DIALOG_TOPIC.toString();
                Intrinsics.checkNotNullParameter(mode, "mode");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
                String string = context2.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                // The event carries the mode name under a key read from string resources.
                bundle.putString(context2.getString(R.string.firebase_log_generating_value), mode);
                instance.logEvent(string, bundle);
                RandomJalriRexViewModel viewModel = fragment.getViewModel();
                MutableLiveData<Date> dateData = viewModel.date;
                // Stamps the generation time before the new topic is set.
                Date time = Calendar.getInstance().getTime();
                Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                dateData.setValue(time);
                // Kotlin's random throws NoSuchElementException when topics is empty.
                String randomTopic = kotlin.collections.CollectionsKt.random(viewModel.jalriRexModel.topics, kotlin.random.Random.Default);
                viewModel.topic.setValue(randomTopic);
                // Launched in viewModelScope, so the coroutine is cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GenerateTopicCoroutine(viewModel, null));
                // generateSoundId holds the id loaded in the fragment's onViewCreated, and is -1
                // before that.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.generateSoundId, 0, 0, 0.0f, 14);
                return;
            }

            case 1: {
                RandomJalriRexFragment fragment = this.fragment;
                int defaultMode = RandomJalriRexFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RandomJalriRexViewModel viewModel = fragment.getViewModel();
                Object d = viewModel.topic.getValue();
                // Throws if topic has never been given a value.
                Intrinsics.checkNotNull(d);
                String topic = (String) d;
                // An empty topic, as left by the clear button, emits no event.
                if (topic.length() > 0) {
                    viewModel.topicEvent.setValue(topic);
                    return;
                }
                return;
            }

            default:
                RandomJalriRexFragment fragment = this.fragment;
                int defaultMode = RandomJalriRexFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RandomJalriRexViewModel viewModel = fragment.getViewModel();
                // The empty string is the cleared state that the emit branch skips.
                viewModel.topic.setValue("");
                SoundPlayer.play(fragment.getSoundHolder(), fragment.clearSoundId, 0, 0, 0.0f, 14);
        }
    }
}
