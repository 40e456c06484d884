/*
 * Runs when the eraser view reveals a ticket's digits. It logs a Firebase Analytics event carrying
 * the random-ticket mode name, then uses TicketCheckKt.isLuckyNumber to pick both the status
 * (lucky or unlucky text and colour) and the sound to play. It shows that status in the fragment's
 * binding, fades it to full opacity, and hands the view model off for saving. EvtaTecFragment
 * builds one instance in onCreateView and stores it as the eraser's revealListener. It reads the
 * fragment's binding, sound ids and view model at call time, and the sound ids stay -1 until
 * onViewCreated has loaded them.
 */
package app.evtatec;

import android.content.Context;
import android.os.Bundle;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.lifecycle.ViewModelKt;
import app.adapter.AnalyticsStringLoader;
import app.adapter.CurrentTimePoster;
import app.adapter.ModeTextFormatter;
import app.contacts.TicketCheckKt;
import app.databinding.RandomTimeBinding;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.ticket.SaveInDatabaseCoroutine;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.sound.SoundPlayer;

public final class DigitsCallback extends Lambda implements Function1 {

    public final EvtaTecFragment fragment;
    /**
     * Status shown when the digits count as lucky; unluckyInfo covers every other result.
     */
    public final EvtaTecInfo luckyInfo;
    public final EvtaTecInfo unluckyInfo;

    public DigitsCallback(EvtaTecFragment fragment, EvtaTecInfo luckyInfo, EvtaTecInfo unluckyInfo) {
        // The 1 is the function's arity, matching the single digits argument that Function1
        // receives.
        super(1);
        this.fragment = fragment;
        this.luckyInfo = luckyInfo;
        this.unluckyInfo = unluckyInfo;
    }

    @Override
    public Object invoke(Object o) {
        String digits = (String) o;
        // A null argument throws here, before anything is logged or shown.
        Intrinsics.checkNotNullParameter(digits, "digits");
        Context context = this.fragment.requireContext();
        Context context2 = fragment.requireContext();
        RandomModeActivity.RandomMode mode = RandomModeActivity.RandomMode.RANDOM_TICKET;
        // The mode name becomes the value of the analytics parameter below, so every reveal on
        // this screen is logged under RANDOM_TICKET.
        String modeName = ModeTextFormatter.format(mode, context2, "context", "mode", context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        String logEventValueGeneratingValue = AnalyticsStringLoader.load(instance,
                                                                              "getInstance(context)",
                                                                              context2,
                                                                              R.string.firebase_log_event_generating_value,
                                                                              "context.getString(R.string.firebase_log_event_generating_value)");
        Bundle bundle = new Bundle();
        // Both the parameter key and the event name come from string resources, so changing those
        // resources changes what analytics records.
        bundle.putString(context2.getString(R.string.firebase_log_generating_value), modeName);
        instance.logEvent(logEventValueGeneratingValue, bundle);
        EvtaTecInfo info;
        if (TicketCheckKt.isLuckyNumber(digits)) {
            info = luckyInfo;
        } else {
            info = unluckyInfo;
        }
        SoundPlayer soundPlayer;
        int soundId;
        // The sound choice repeats the lucky test, so text and sound both follow isLuckyNumber for
        // the same digits.
        if (TicketCheckKt.isLuckyNumber(digits)) {
            soundPlayer = fragment.getSoundHolder();
            soundId = fragment.luckySoundId;
        } else {
            soundPlayer = fragment.getSoundHolder();
            soundId = fragment.unluckySoundId;
        }
        SoundPlayer.play(soundPlayer, soundId, 0, 0, 0.0F, 14);

        // The binding is re-read and null-checked before each use; it is null only before
        // onCreateView has assigned it, and that case raises an uninitialized-property error.
        RandomTimeBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        binding.textTicketStatus.setText(info.text);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        binding.textTicketStatus.setTextColor(info.textColor);

        binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // Fades the status in; EvtaTecObserver fades it back to alpha 0 when new digits arrive, so
        // each ticket's result stays hidden until it is revealed.
        binding.textTicketStatus.animate().alpha(1.0f).start();

        EvtaTecViewModel viewModel = fragment.getViewModel();
        CurrentTimePoster.postCurrentTime("getInstance().time", viewModel.date);
        // Saving starts only when both the colour and the ticket number hold values; otherwise the
        // screen still updates but nothing is stored.
        if (viewModel.colorIndex.getValue() != null && viewModel.ticketNumber.getValue() != null) {
            SaveInDatabaseCoroutine.launch(viewModel);
        }
        // Kotlin callers expect Unit from a Function1 that has no result.
        return Unit.INSTANCE;
    }
}
