package app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.v_2;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads2.MiscUtils;
import builders.CoroutineLaunchKt;
import jalrirex.GenerateTopicCoroutine;
import intrinsics.Checks;
import sound.SoundPlayer;

import java.util.Calendar;
import java.util.Date;

// Click handler for the dialog-topic buttons: mode 0 generates a topic, mode 1 emits the current topic,
// any other mode clears it.
public final class ClickListener implements View.OnClickListener {
    public final int mode;
    public final RandomJalriRexFragment fragment;

    public ClickListener(RandomJalriRexFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Modes: 0 generates a topic, 1 emits the current one, and any other value (2 from the
        // fragment) clears it.
        switch (mode) {
            case 0: {
                RandomJalriRexFragment fragment = this.fragment;
                int defaultMode = RandomJalriRexFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.q0();
                Context context2 = fragment.q0();
                String mode = RandomModeActivity.RandomMode.RANDOM_DIALOG_TOPIC.toString();
                Checks.checkNotNullParameter(mode, "mode");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
                Checks.checkNotNullExpressionValue(instance, "getInstance(context)");
                String string = context2.getString(R.string.firebase_log_event_generating_value);
                Checks.checkNotNullExpressionValue(string, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                // The analytics event carries the mode name. Both the event name and the bundle
                // key come from string resources.
                bundle.putString(context2.getString(R.string.firebase_log_generating_value), mode);
                instance.a.b(null, string, bundle, false, true, null);
                RandomJalriRexViewModel viewModel = fragment.getViewModel();
                v_2<Date> dateData = viewModel.date;
                Date time = Calendar.getInstance().getTime();
                Checks.checkNotNullExpressionValue(time, "getInstance().time");
                // The timestamp is stored before the topic. A topic drawn from the model's list is
                // shown at once, then the coroutine is launched.
                dateData.l(time);
                String randomTopic = MiscUtils.randomElement(viewModel.jalriRexModel.topics);
                viewModel.topic.l(randomTopic);
                CoroutineLaunchKt.launch(MiscUtils.getViewModelScope(viewModel), null, null, new GenerateTopicCoroutine(viewModel, null), 3, null);
                // Uses the sound id loaded in j0, which is still -1 if that has not run yet.
                SoundPlayer.play(fragment.getSoundHolder(), fragment.generateSoundId, 0, 0, 0.0f, 14);
                return;
            }

            case 1: {
                RandomJalriRexFragment fragment = this.fragment;
                int defaultMode = RandomJalriRexFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(fragment, "this$0");
                RandomJalriRexViewModel viewModel = fragment.getViewModel();
                Object d = viewModel.topic.d();
                // Fails if the topic has no value yet. An empty string is a valid value and emits
                // nothing.
                Checks.checkNotNull(d);
                String topic = (String) d;
                // An empty topic, for example right after a clear, sends no event.
                if (topic.length() > 0) {
                    viewModel.topicEvent.l(topic);
                    return;
                }
                return;
            }

            default:
                RandomJalriRexFragment fragment = this.fragment;
                int defaultMode = RandomJalriRexFragment.DEFAULT_MODE;
                Checks.checkNotNullParameter(fragment, "this$0");
                RandomJalriRexViewModel viewModel = fragment.getViewModel();
                // The empty string is what mode 1 later treats as "nothing to emit".
                viewModel.topic.l("");
                SoundPlayer.play(fragment.getSoundHolder(), fragment.clearSoundId, 0, 0, 0.0f, 14);
        }
    }
}
