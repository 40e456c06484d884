/*
 * Handles the random-number screen's button taps, with one listener class whose `type`, fixed at
 * construction, chooses the action. Each action reads or changes state on the fragment's view
 * model (`numbers`, `count`, `minValue`, `maxValue`, `selectedNumbers`, `shareEvent`, `copyText`,
 * `lastUpdated`) or on its view binding. The two generating actions follow the same order: check
 * the count, produce numbers, report failures through `shareEvent` codes, then rebuild the display
 * text, stamp `lastUpdated` and launch a coroutine in the view model's scope. The other actions
 * clear the list, open an exclusion dialog, copy the list, toggle the unique checkbox or focus an
 * input field.
 */
package app.randomnumber.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.MutableLiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import app.coroutines.AddToListCoroutine;
import app.coroutines.GenerateNumbersCoroutine;
import app.databinding.RandomNumberFragmentBase;
import app.databinding.NativeAdItemBinding;
import app.dialog.InputDialogListener;
import app.dialogs.RadioCheckedListener;
import app.contacts.RandomNumbers;
import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;
import androidx.viewbinding.ViewBindings;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 clear, 1 exclude dialog, 2 copy, 3 toggle unique, 4 focus count field, 5 focus base field,
     * 6 generate a fresh list, and any other value appends to the list.
     */
    public final int type;
    public final RandomNumberFragment fragment;

    public ClickHandler(RandomNumberFragment randomNumberFragment, int n) {
        this.type = n;
        this.fragment = randomNumberFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                // Plays the clear sound before the list is emptied.
                SoundPlayer.play(randomNumberFragment.getSoundHolder(), randomNumberFragment.clearSoundId, 0, 0, 0.0f, 14);
                RandomNumberViewModel randomNumberViewModel = randomNumberFragment.getViewModel();
                // A fresh empty list replaces the old one, so observers of `numbers` are notified;
                // `buildDisplayText` then refreshes the text from it.
                randomNumberViewModel.numbers.setValue(new ArrayList<>());
                randomNumberViewModel.buildDisplayText();
                return;
            }
            case 1: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                View dialogView = randomNumberFragment.getLayoutInflater().inflate(R.layout.dialog_exclude_numbers, null, false);
                // `missingId` always holds the ID being looked up. If a lookup returns null, the
                // nesting falls out to the throw, and the message names the first view that is
                // absent from the inflated dialog layout.
                int missingId = R.id.edit_text_exclude_from;
                EditText editTextFrom = (EditText) ViewBindings.findChildViewById(dialogView, R.id.edit_text_exclude_from);
                if (editTextFrom != null) {
                    missingId = R.id.editTextExcludeMultiple;
                    EditText editTextMultiple = (EditText) ViewBindings.findChildViewById(dialogView, R.id.editTextExcludeMultiple);
                    if (editTextMultiple != null) {
                        missingId = R.id.edit_text_exclude_to;
                        EditText editTextTo = (EditText) ViewBindings.findChildViewById(dialogView, R.id.edit_text_exclude_to);
                        if (editTextTo != null) {
                            missingId = R.id.groupExcludeRange;
                            Group groupRange = (Group) ViewBindings.findChildViewById(dialogView, R.id.groupExcludeRange);
                            if (groupRange != null) {
                                missingId = R.id.radioButtonExcludeMultiple;
                                RadioButton radioMultiple = (RadioButton) ViewBindings.findChildViewById(dialogView, R.id.radioButtonExcludeMultiple);
                                if (radioMultiple != null) {
                                    missingId = R.id.radioButtonExcludeRange;
                                    RadioButton radioRange = (RadioButton) ViewBindings.findChildViewById(dialogView, R.id.radioButtonExcludeRange);
                                    if (radioRange != null) {
                                        missingId = R.id.radio_group_exclude_type;
                                        RadioGroup radioGroupType = (RadioGroup) ViewBindings.findChildViewById(dialogView,
                                                R.id.radio_group_exclude_type);
                                        if (radioGroupType != null) {
                                            // The dialog root is cast to ConstraintLayout and used
                                            // both as the binding root and as the dialog's content
                                            // view.
                                            ConstraintLayout layout = (ConstraintLayout) dialogView;
                                            NativeAdItemBinding excludeDialogBinding = new NativeAdItemBinding(layout, editTextFrom, editTextMultiple, editTextTo, groupRange, radioMultiple,
                                                    radioRange, radioGroupType);
                                            ((RadioGroup) excludeDialogBinding.adView).setOnCheckedChangeListener(new RadioCheckedListener(excludeDialogBinding));
                                            Context context = randomNumberFragment.requireContext();
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            String title = randomNumberFragment.getString(R.string.dialog_exclude_title);
                                            builder.setTitle(title);
                                            builder.setView(layout);
                                            // `InputDialogListener` receives the binding and the
                                            // fragment so it can read the fields when the exclude
                                            // button is pressed.
                                            builder.setPositiveButton(randomNumberFragment.getString(R.string.dialog_button_exclude), new InputDialogListener(excludeDialogBinding, randomNumberFragment));
                                            // A null listener means cancel just dismisses the
                                            // dialog.
                                            builder.setNegativeButton(R.string.dialog_button_cancel, null);
                                            builder.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // This point is reached only when a lookup above failed; `getResourceName` turns
                // `missingId` into its resource name for the exception.
                String message = "Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 2: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                RandomNumberViewModel randomNumberViewModel = randomNumberFragment.getViewModel();
                Object object2 = randomNumberViewModel.numbers.getValue();
                // `numbers` must already hold a list; null throws here.
                Intrinsics.checkNotNull(object2);
                // A limit of -1 means no truncation. For example, [3, 7] becomes "3, 7".
                String string2 = CollectionsKt.joinToString((Iterable) object2, ", ", "", "", -1, "...", null);
                // An empty list joins to "", so nothing is posted to `copyText` and no copy
                // happens.
                if (string2.length() > 0) {
                    randomNumberViewModel.copyText.setValue(string2);
                }
                return;
            }
            case 3: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                RandomNumberFragmentBase fragmentRandomNumberBinding = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // `performClick` toggles the checkbox and runs its click listeners, as a real tap
                // would.
                fragmentRandomNumberBinding.checkBoxUnique.performClick();
                return;
            }
            case 4: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                RandomNumberFragmentBase fragmentRandomNumberBinding = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Focus is given first so the keyboard opens for this field.
                fragmentRandomNumberBinding.editTextNumberOfGenerations.requestFocus();
                RandomNumberFragmentBase fragmentRandomNumberBinding2 = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editText = fragmentRandomNumberBinding2.editTextNumberOfGenerations;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editTextNumberOfGenerations");
                // `getSystemService` can return null, so the keyboard request is skipped in that
                // case; flag 0 requests no special mode.
                InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
                return;
            }
            case 5: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                RandomNumberFragmentBase fragmentRandomNumberBinding = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same order as the count field: focus first, then ask for the keyboard.
                fragmentRandomNumberBinding.editTextCustomBase.requestFocus();
                RandomNumberFragmentBase fragmentRandomNumberBinding2 = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View editText = fragmentRandomNumberBinding2.editTextCustomBase;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.editTextCustomBase");
                // Skipped when no InputMethodManager is available.
                InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                }
                return;
            }
            case 6: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                Context context = randomNumberFragment.requireContext();
                Context context2 = randomNumberFragment.requireContext();
                // The mode name is logged as the value of the event parameter.
                String string4 = RandomModeActivity.RandomMode.RANDOM_NUMBER.toString();
                Intrinsics.checkNotNullParameter(string4, "mode");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                String string5 = context2.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(context2.getString(R.string.firebase_log_generating_value), string4);
                // The event is logged before the count is checked, so it is recorded even when
                // nothing is generated.
                firebaseAnalytics.logEvent(string5, bundle);
                RandomNumberFragmentBase fragmentRandomNumberBinding = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The unique checkbox state is passed to the generator.
                boolean checked = fragmentRandomNumberBinding.checkBoxUnique.isChecked();
                RandomNumberViewModel randomNumberViewModel = randomNumberFragment.getViewModel();
                Object count = randomNumberViewModel.count.getValue();
                Intrinsics.checkNotNull(count);
                // A count below 1, such as 0, posts `shareEvent` 0 and generates nothing.
                if (((Number) count).intValue() < 1) {
                    randomNumberViewModel.shareEvent.setValue(0);
                } else {
                    try {
                        // Lets the checked generator exception be caught below
                        if (false) {
                            throw (RandomNumbers.Companion.RangeExhaustedException) null;
                        }
                        // Produces a new list, which replaces the current numbers rather than
                        // being added to them.
                        List generated = randomNumberViewModel.generateNumbers(checked);
                        // Copied into an ArrayList, which the append action later casts `numbers`
                        // to.
                        ArrayList numbers = new ArrayList<>(generated);
                        randomNumberViewModel.numbers.setValue(numbers);
                    } catch (RandomNumbers.Companion.RangeExhaustedException exception) {
                        // Code 2 marks an exhausted range. The early return leaves the previous
                        // numbers, text and timestamp untouched and skips the coroutine.
                        randomNumberViewModel.shareEvent.setValue(2);
                        exception.printStackTrace();
                        return;
                    }
                    randomNumberViewModel.buildDisplayText();
                    MutableLiveData<Date> lastUpdated = randomNumberViewModel.lastUpdated;
                    Date time = Calendar.getInstance().getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                    lastUpdated.setValue(time);
                    // Launched only after a successful generation, in the view model's scope, so
                    // it is cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(randomNumberViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GenerateNumbersCoroutine(randomNumberViewModel, null));
                }
                return;
            }
            default: {
                RandomNumberFragment randomNumberFragment = this.fragment;
                Intrinsics.checkNotNullParameter(randomNumberFragment, "this$0");
                RandomNumberFragmentBase fragmentRandomNumberBinding = randomNumberFragment.binding;
                if (fragmentRandomNumberBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                boolean checked = fragmentRandomNumberBinding.checkBoxUnique.isChecked();
                RandomNumberViewModel randomNumberViewModel = randomNumberFragment.getViewModel();
                Object count = randomNumberViewModel.count.getValue();
                Intrinsics.checkNotNull(count);
                if (((Number) count).intValue() < 1) {
                    randomNumberViewModel.shareEvent.setValue(0);
                } else {
                    // Min and max are read twice and ordered, so a reversed range still works. For
                    // example, min 10 and max 3 give `from` 3 and `to` 10.
                    Object minObject = randomNumberViewModel.minValue.getValue();
                    Intrinsics.checkNotNull(minObject);
                    long firstValue = ((Number) minObject).longValue();
                    Object maxObject = randomNumberViewModel.maxValue.getValue();
                    Intrinsics.checkNotNull(maxObject);
                    long min = Math.min(firstValue, ((Number) maxObject).longValue());
                    Object minObject2 = randomNumberViewModel.minValue.getValue();
                    Intrinsics.checkNotNull(minObject2);
                    long firstValue2 = ((Number) minObject2).longValue();
                    Object maxObject2 = randomNumberViewModel.maxValue.getValue();
                    Intrinsics.checkNotNull(maxObject2);
                    long max = Math.max(firstValue2, ((Number) maxObject2).longValue());
                    try {
                        RandomNumbers.Companion companion = RandomNumbers.Companion;
                        Object numbersObject = randomNumberViewModel.numbers.getValue();
                        Intrinsics.checkNotNull(numbersObject);
                        List current = (List) numbersObject;
                        Object countObject = randomNumberViewModel.count.getValue();
                        Intrinsics.checkNotNull(countObject);
                        int amount = ((Number) countObject).intValue();
                        Long from = min;
                        Long to = max;
                        Object excludedObject = randomNumberViewModel.selectedNumbers.getValue();
                        Intrinsics.checkNotNull(excludedObject);
                        Set excluded = (Set) excludedObject;
                        // Unique mode adds the numbers already in the list to the exclusion set,
                        // so appended values cannot repeat them.
                        if (checked) {
                            // Numbers already shown are excluded as well
                            Set combined = new LinkedHashSet<>();
                            // A LinkedHashSet drops values found in both sets and keeps insertion
                            // order. Building a new set leaves `selectedNumbers` itself unchanged.
                            combined.addAll(current);
                            combined.addAll(excluded);
                            excluded = combined;
                        }
                        // Asks for `amount` new values between `from` and `to`, skipping
                        // `excluded`.
                        List<Long> generated = companion.generateList(amount, checked, from, to, excluded);
                        Object numbersObject2 = randomNumberViewModel.numbers.getValue();
                        // The new values are appended to the existing list object in place, not
                        // set as a new LiveData value. The text refresh below is what shows them.
                        Intrinsics.checkNotNull(numbersObject2);
                        ((ArrayList) numbersObject2).addAll(generated);
                    } catch (Exception exception) {
                        // Any exception is caught here, including a failed cast. An exhausted
                        // range posts code 2 and anything else posts code 3. The early return
                        // skips the display refresh and the coroutine.
                        boolean isGenerationError = exception instanceof RandomNumbers.Companion.RangeExhaustedException;
                        randomNumberViewModel.shareEvent.setValue(!isGenerationError ? 3 : 2);
                        exception.printStackTrace();
                        return;
                    }
                    randomNumberViewModel.buildDisplayText();
                    MutableLiveData<Date> lastUpdated = randomNumberViewModel.lastUpdated;
                    Date time = Calendar.getInstance().getTime();
                    Intrinsics.checkNotNullExpressionValue(time, "getInstance().time");
                    // The timestamp is set only after a successful append.
                    lastUpdated.setValue(time);
                    // Runs in the view model's scope after the list and text are updated.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(randomNumberViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddToListCoroutine(randomNumberViewModel, null));
                }
                return;
            }
        }
    }
}
