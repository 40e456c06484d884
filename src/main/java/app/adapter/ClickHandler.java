/*
 * One View.OnClickListener serves list rows, dialogs and generator screens. Each constructor
 * stores a fixed integer type code together with its target, and onClick switches on that code and
 * casts target back to the matching class. Row targets forward the click to their holder's
 * listener with the current adapter position. Dialog and preview targets run a stored callback or
 * a dialog method. Most generator screens first log an analytics "generating value" event tagged
 * with the mode name, and then drive their view model, sometimes writing LiveData and launching a
 * coroutine in the view model's scope.
 */
package app.adapter;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.CoinFlipperViewModel;
import com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel;
import com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel;
import com.zenreza.android.randomgenerator.viewmodel.time.RandomTimeViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Calendar;
import java.util.Date;

import app.coinflip.ui.CoinFlipperFragment;
import ui.dayofweek.RandomDayOfWeekFragment;
import viewmodel.dayofweek.generate.GenerateDayOfWeekCoroutine;
import dialogbinding.RouletteSettingsBinding;
import app.dialogs.CreateRouletteItemDialog;
import app.dialogs.RouletteSettingsDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.evtatec.EvtaTecFragment;
import app.bridarex.BridaRexFragment;
import app.ui.month.RandomMonthFragment;
import app.month.generate.RandomMonthGenerateCoroutine;
import app.contacts.RandomNumbers;
import app.sound.SoundPlayer;
import app.fragments.SettingsFragment;
import app.ui.time.RandomTimeFragment;
import v4.GenerateTimeCoroutine;

// Click listener shared by several screens; the type selects which target handles the click.
public final class ClickHandler implements View.OnClickListener {

    /**
     * onClick casts target according to this code, so each code must stay paired with the
     * constructor that sets it. A new target kind needs both its own constructor and its own case.
     */
    public final int type;

    /**
     * Stored as Object and cast back in onClick. The holder, fragment or dialog stays referenced
     * for as long as this listener is attached to a view.
     */
    public final Object target;

    public ClickHandler(CardAdapter.CardViewHolder holder) {
        super();
        this.type = 0;
        this.target = holder;
    }

    /**
     * Clicks for type 1 are ignored, because case 1 returns at once.
     */
    public ClickHandler(SettingsFragment fragment) {
        super();
        this.type = 1;
        this.target = fragment;
    }

    public ClickHandler(ImageAdapter.ImageViewHolder holder) {
        super();
        this.type = 2;
        this.target = holder;
    }

    public ClickHandler(RouletteListAdapter.RouletteFragment fragment) {
        super();
        this.type = 3;
        this.target = fragment;
    }

    public ClickHandler(ResultAdapter fragment) {
        super();
        this.type = 4;
        this.target = fragment;
    }

    public ClickHandler(PreviewFragment fragment) {
        super();
        this.type = 5;
        this.target = fragment;
    }

    public ClickHandler(CreateRouletteItemDialog dialog) {
        super();
        this.type = 6;
        this.target = dialog;
    }

    public ClickHandler(RouletteSettingsDialog dialog) {
        super();
        this.type = 7;
        this.target = dialog;
    }

    public ClickHandler(CoinFlipperFragment fragment) {
        super();
        this.type = 8;
        this.target = fragment;
    }

    public ClickHandler(RandomDayOfWeekFragment fragment) {
        super();
        this.type = 9;
        this.target = fragment;
    }

    public ClickHandler(BridaRexFragment fragment) {
        super();
        this.type = 10;
        this.target = fragment;
    }

    public ClickHandler(RandomMonthFragment fragment) {
        super();
        this.type = 11;
        this.target = fragment;
    }

    public ClickHandler(EvtaTecFragment fragment) {
        super();
        this.type = 12;
        this.target = fragment;
    }

    /**
     * Type 13 has no case of its own. The default branch handles it.
     */
    public ClickHandler(RandomTimeFragment fragment) {
        super();
        this.type = 13;
        this.target = fragment;
    }

    @Override
    public void onClick(final View view) {
        switch (this.type) {
            case 0:
                CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder) this.target;
                final CardAdapter.CardActionListener listener = holder.listener;
                if (listener != null) {
                    // The position is read at click time rather than bind time, so it reflects
                    // moves made since binding. RecyclerView reports NO_POSITION (-1) for a holder
                    // that is no longer in the adapter.
                    listener.onClick(view, holder.getAdapterPosition());
                    return;
                }
                // With no listener set, the click is dropped.
                return;
            case 1:
                // Nothing to do for this target.
                return;
            case 2:
                ImageAdapter.ImageViewHolder imageViewHolder = (ImageAdapter.ImageViewHolder) this.target;

                final ImageAdapter.ImageClickCallback listener2 = imageViewHolder.listener;

                if (listener2 != null) {
                    listener2.onImageClick(view, imageViewHolder.getAdapterPosition());
                    return;
                }
                return;
            case 3:
                RouletteListAdapter.RouletteFragment rouletteFragment = (RouletteListAdapter.RouletteFragment) this.target;
                // Passes the clicked view and the fragment itself to the fragment's listener.
                rouletteFragment.listener.onItemClick(view, rouletteFragment, rouletteFragment.f());
                break;
            case 4:
                ResultAdapter historyFragment2 = (ResultAdapter) this.target;

                final Function0<Unit> onClose = historyFragment2.onDismiss;

                // Both closing callbacks are optional Kotlin lambdas. If one is null, the click
                // does nothing.
                if (onClose != null) {
                    onClose.invoke();
                    return;
                }
                return;
            case 5:
                PreviewFragment previewFragment = (PreviewFragment) this.target;
                final Function0<Unit> onDone = previewFragment.onDone;
                if (onDone != null) {
                    onDone.invoke();
                    return;
                }
                return;
            case 6:
                CreateRouletteItemDialog createRouletteItemDialog = (CreateRouletteItemDialog) this.target;
                createRouletteItemDialog.setRandomColor();
                return;
            case 7:
                RouletteSettingsDialog rouletteSettingsDialog = (RouletteSettingsDialog) this.target;
                final RouletteSettingsBinding binding = rouletteSettingsDialog.binding;
                ((MaterialCheckBox) binding.cacheQueue).performClick();
                return;
            case 8:
                CoinFlipperFragment coinFlipperFragment = (CoinFlipperFragment) this.target;
                // requireContext throws IllegalStateException if the fragment is not attached. The
                // two calls return the same context.
                final Context requireContext = coinFlipperFragment.requireContext();
                final Context context1 = coinFlipperFragment.requireContext();
                final String string = RandomModeActivity.RandomMode.COIN_FLIP.toString();
                final FirebaseAnalytics instance5 = FirebaseAnalytics.getInstance(requireContext);
                final String string2 = context1.getString(R.string.firebase_log_event_generating_value);
                final Bundle bundle1 = new Bundle();
                // The event name and the parameter key come from string resources. The parameter
                // value is the mode enum's toString, here COIN_FLIP.
                bundle1.putString(context1.getString(R.string.firebase_log_generating_value), string);
                // The event is logged on every click, including clicks made while a flip is
                // already running.
                instance5.logEvent(string2, bundle1);
                final CoinFlipperViewModel viewModel = coinFlipperFragment.getViewModel();
                // getValue() is unboxed here, so flipping must already hold a value before the
                // first click. Only the first click of a flip sets it to true, and later clicks
                // only log.
                if (!viewModel.flipping.getValue()) {
                    viewModel.flipping.setValue(true);
                    break;
                }
                break;
            case 9:
                RandomDayOfWeekFragment randomDayOfWeekFragment = (RandomDayOfWeekFragment) this.target;
                final Context requireContext2 = randomDayOfWeekFragment.requireContext();
                final Context context2 = randomDayOfWeekFragment.requireContext();
                final String string3 = RandomModeActivity.RandomMode.RANDOM_DAY_OF_WEEK.toString();
                final FirebaseAnalytics instance6 = FirebaseAnalytics.getInstance(requireContext2);
                final String string4 = context2.getString(R.string.firebase_log_event_generating_value);
                final Bundle bundle2 = new Bundle();
                bundle2.putString(context2.getString(R.string.firebase_log_generating_value), string3);
                instance6.logEvent(string4, bundle2);
                final RandomDayOfWeekViewModel viewModel2 = randomDayOfWeekFragment.getViewModel();
                final androidx.lifecycle.MutableLiveData<Date> date = viewModel2.date;
                // The view model's date is set to the current moment before the new day name is
                // chosen.
                final Date time = Calendar.getInstance().getTime();
                date.setValue(time);

                final androidx.lifecycle.MutableLiveData<String> dayName = viewModel2.dayName;
                final Context application = viewModel2.getApplication();
                final String[] stringArray = application.getResources().getStringArray(R.array.date_days_of_week);
                // The bounds passed are 0 and length-1, the first and last valid index. For
                // example, an array of 7 names gives generate(0, 6). The long result is cast to
                // int for indexing.
                final String s = stringArray[(int) RandomNumbers.Companion.generate(0L, stringArray.length - 1L)];
                dayName.setValue(s);

                // The coroutine is launched in viewModelScope, so it is cancelled when the view
                // model is cleared. It runs after dayName has already been given its immediate
                // value.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerateDayOfWeekCoroutine(viewModel2, null));
                return;
            case 10:
                BridaRexFragment bridaRexFragment = (BridaRexFragment) this.target;
                final String string5 = bridaRexFragment.requireContext().getString(R.string.mode_name_magic_ball);
                string5.replace("\n", "");
                final Context requireContext3 = bridaRexFragment.requireContext();
                final Context context3 = bridaRexFragment.requireContext();
                final String string6 = RandomModeActivity.RandomMode.MAGIC_BALL.toString();
                final FirebaseAnalytics instance7 = FirebaseAnalytics.getInstance(requireContext3);
                final String string7 = context3.getString(R.string.firebase_log_event_generating_value);
                final Bundle bundle3 = new Bundle();
                bundle3.putString(context3.getString(R.string.firebase_log_generating_value), string6);
                instance7.logEvent(string7, bundle3);
                // Generation runs before the vibration, and both happen on every click.
                bridaRexFragment.getViewModel().generate();
                bridaRexFragment.vibrate();
                return;
            case 11:
                RandomMonthFragment randomMonthFragment = (RandomMonthFragment) this.target;
                final Context requireContext4 = randomMonthFragment.requireContext();
                final Context context4 = randomMonthFragment.requireContext();
                final String string8 = RandomModeActivity.RandomMode.RANDOM_MONTH.toString();
                final FirebaseAnalytics instance8 = FirebaseAnalytics.getInstance(requireContext4);
                final String string9 = context4.getString(R.string.firebase_log_event_generating_value);
                final Bundle bundle4 = new Bundle();
                bundle4.putString(context4.getString(R.string.firebase_log_generating_value), string8);
                instance8.logEvent(string9, bundle4);
                final RandomMonthViewModel viewModel3 = randomMonthFragment.getViewModel();
                final androidx.lifecycle.MutableLiveData<Date> date2 = viewModel3.date;
                final Date time2 = Calendar.getInstance().getTime();
                date2.setValue(time2);

                final androidx.lifecycle.MutableLiveData<String> text = viewModel3.text;
                final Context application2 = viewModel3.getApplication();
                final String[] stringArray2 = application2.getResources().getStringArray(R.array.months);
                // This follows the same pattern as the day-of-week case, with bounds 0 and
                // length-1 over the months array.
                final String s2 = stringArray2[(int) RandomNumbers.Companion.generate(0L, stringArray2.length - 1L)];
                text.setValue(s2);

                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RandomMonthGenerateCoroutine(viewModel3, null));
                return;
            case 12:
                EvtaTecFragment evtaTecFragment = (EvtaTecFragment) this.target;
                // This target only asks its view model to generate and logs no analytics event.
                evtaTecFragment.getViewModel().generate();
                return;
            default:
                RandomTimeFragment randomTimeFragment = (RandomTimeFragment) this.target;
                final Context requireContext5 = randomTimeFragment.requireContext();
                final Context context5 = randomTimeFragment.requireContext();
                final String string10 = RandomModeActivity.RandomMode.RANDOM_TIME.toString();
                final FirebaseAnalytics instance9 = FirebaseAnalytics.getInstance(requireContext5);
                final String string11 = context5.getString(R.string.firebase_log_event_generating_value);
                final Bundle bundle5 = new Bundle();
                bundle5.putString(context5.getString(R.string.firebase_log_generating_value), string10);
                instance9.logEvent(string11, bundle5);
                final RandomTimeViewModel viewModel4 = randomTimeFragment.getViewModel();
                // The time is randomized synchronously first, then the coroutine is launched, and
                // the sound is played last.
                viewModel4.randomizeTime();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenerateTimeCoroutine(viewModel4, null));
                SoundPlayer.play(randomTimeFragment.getSoundHolder(), randomTimeFragment.soundId, 0, 0, 0.0f, 14);
                return;
        }
    }
}
