/*
 * Dispatches the list screen's button clicks by the action code fixed at construction: 0 opens the
 * add-entry dialog, 1 asks for confirmation before clearing, 2 draws random entries, and any other
 * code shuffles the list. Every branch works on the view model's items through the fragment, and
 * the shuffle path also plays a sound from the fragment's sound player. Picks are published to
 * itemsEvent and then handed to a coroutine as indices.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.dialogs.DialogButtonClickListener2;
import app.viewmodel.coroutines.RandomChoiceCoroutine;
import app.contacts.RandomNumbers;
import app.history4.ListEntry;
import androidx.viewbinding.ViewBindings;
import app.binding.NewEntryDialogBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sound.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every code other than 0, 1 and 2 falls to the shuffle branch.
     */
    public final int action;
    public final RandomListFragment listFragment;

    public ListActionListener(RandomListFragment randomListFragment, int action) {
        this.action = action;
        this.listFragment = randomListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                RandomListFragment randomListFragment = this.listFragment;
                int noId = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment, "this$0");
                Object entries = randomListFragment.getViewModel().items.getValue();
                Intrinsics.checkNotNull(entries);
                // the list holds at most 100 entries
                if (((List) entries).size() > 99) {
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(randomListFragment.requireContext());
                    errorBuilder.setTitle(R.string.dialog_error_title);
                    errorBuilder.setMessage(randomListFragment.getString(R.string.toast_error_max_elements));
                    errorBuilder.setPositiveButton(R.string.dialog_button_ok, null);
                    errorBuilder.show();
                    return;
                } else {
                    View dialogView = randomListFragment.getLayoutInflater().inflate(R.layout.dialog_new_list_entry, null, false);
                    // missingId is moved ahead of each lookup, so if a view is absent the
                    // exception below names the first required id that was not found in the
                    // inflated layout.
                    int missingId = R.id.editTextNewListEntry;
                    EditText entryInput = (EditText) ViewBindings.findChildViewById(dialogView, R.id.editTextNewListEntry);
                    if (entryInput != null) {
                        missingId = R.id.radioButtonAddMultiple;
                        RadioButton addMultipleButton = (RadioButton) ViewBindings.findChildViewById(dialogView, R.id.radioButtonAddMultiple);
                        if (addMultipleButton != null) {
                            missingId = R.id.radioButtonAddOne;
                            RadioButton addOneButton = (RadioButton) ViewBindings.findChildViewById(dialogView, R.id.radioButtonAddOne);
                            if (addOneButton != null) {
                                missingId = R.id.radio_group_adding_list_entry_type;
                                RadioGroup entryTypeGroup = (RadioGroup) ViewBindings.findChildViewById(dialogView,
                                        R.id.radio_group_adding_list_entry_type);
                                if (entryTypeGroup != null) {
                                    // All four children were found; the binding ties them to the
                                    // root so the type listener and the add button's listener work
                                    // on the same views.
                                    NewEntryDialogBinding binding = new NewEntryDialogBinding((ConstraintLayout) dialogView, entryInput, addMultipleButton, addOneButton, entryTypeGroup);
                                    // The type listener is attached before the dialog shows, so
                                    // toggling the radio buttons retunes the input field at once;
                                    // the field's starting mode is whatever the layout gives it.
                                    entryTypeGroup.setOnCheckedChangeListener(new AddEntryTypeListener(binding, randomListFragment));
                                    AlertDialog.Builder entryBuilder = new AlertDialog.Builder(randomListFragment.requireContext());
                                    entryBuilder.setTitle(randomListFragment.getString(R.string.dialog_new_list_item_title));
                                    entryBuilder.setView(binding.getRoot());
                                    entryBuilder.setPositiveButton(randomListFragment.getString(R.string.dialog_button_add), new DialogButtonClickListener2(binding, randomListFragment));
                                    entryBuilder.setNegativeButton(R.string.dialog_button_cancel, null);
                                    entryBuilder.show();
                                    return;
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null; getResourceName turns the id into
                    // its resource name for the message.
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                RandomListFragment randomListFragment2 = this.listFragment;
                int noId2 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment2, "this$0");
                AlertDialog.Builder clearBuilder = new AlertDialog.Builder(randomListFragment2.requireContext());
                clearBuilder.setTitle(R.string.dialog_title_confirm_action);
                clearBuilder.setMessage(randomListFragment2.getString(R.string.dialog_clear_list_msg));
                // Code 1 makes ClearListListener take its default branch, which empties the list
                // and plays the clear sound once the user confirms.
                clearBuilder.setPositiveButton(randomListFragment2.getString(R.string.dialog_button_clear), new ClearListListener(randomListFragment2, 1));
                clearBuilder.setNegativeButton(R.string.dialog_button_cancel, null);
                clearBuilder.show();
                return;
            case 2:
                RandomListFragment randomListFragment3 = this.listFragment;
                int noId3 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment3, "this$0");
                // The analytics event is logged with the list mode's name before the empty check,
                // so a click on an empty list is still recorded.
                Context analyticsContext = randomListFragment3.requireContext();
                Context context = randomListFragment3.requireContext();
                String rMode = RandomModeActivity.RandomMode.RANDOM_LIST.toString();
                Intrinsics.checkNotNullParameter(rMode, "mode");
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(analyticsContext);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                String string = context.getString(R.string.firebase_log_event_generating_value);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(context.getString(R.string.firebase_log_generating_value), rMode);
                firebaseAnalytics.logEvent(string, bundle);
                RandomListViewModel viewModel = randomListFragment3.getViewModel();
                Object currentItems = viewModel.items.getValue();
                Intrinsics.checkNotNull(currentItems);
                if (((List) currentItems).isEmpty()) {
                    return;
                }
                // Asks the generator for count values with the bounds 0 and the last index; for
                // example five entries and a count of 2 pass the bounds 0 and 4. The longs
                // returned are narrowed to int indexes, and each is later used with get, which
                // throws if it falls outside the list.
                RandomNumbers.Companion randomGenerator = RandomNumbers.Companion;
                // count must already hold a value; checkNotNull throws if the LiveData is still
                // empty.
                Object count = viewModel.count.getValue();
                Intrinsics.checkNotNull(count);
                int intValue = ((Number) count).intValue();
                Long start = 0L;
                Object items = viewModel.items.getValue();
                Intrinsics.checkNotNull(items);
                Iterable picked = randomGenerator.generateList(intValue, true, start, ((List) items).size() - 1L);
                ArrayList<Integer> indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(picked, 10));
                for (Number number : (Iterable<Number>) picked) {
                    indices.add(Integer.valueOf((int) number.longValue()));
                }
                // Each index is mapped back to its entry by re-reading the current list, so an
                // index list of [3, 0] yields the fourth and then the first entry in that order.
                ArrayList<ListEntry> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                for (Integer num : indices) {
                    int index = num.intValue();
                    Object source = viewModel.items.getValue();
                    Intrinsics.checkNotNull(source);
                    arrayList.add((ListEntry) ((List) source).get(index));
                }
                // The picked entries are published before the coroutine starts, and the coroutine
                // gets the raw indexes rather than the entries.
                viewModel.itemsEvent.setValue(arrayList);
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RandomChoiceCoroutine(viewModel, indices, null));
                return;
            default:
                RandomListFragment randomListFragment4 = this.listFragment;
                int noId4 = RandomListFragment.NO_ID;
                Intrinsics.checkNotNullParameter(randomListFragment4, "this$0");
                RandomListViewModel viewModel2 = randomListFragment4.getViewModel();
                Object shuffled = viewModel2.items.getValue();
                Intrinsics.checkNotNull(shuffled);
                List list = (List) shuffled;
                // Shuffling is done in place on the view model's own list and the same instance is
                // set back to notify observers.
                Collections.shuffle(list);
                viewModel2.items.setValue(list);
                // The shuffle is already published when the sound player is checked, so an
                // uninitialised player throws after the list has changed.
                SoundPlayer soundPlayer = randomListFragment4.soundPool;
                if (soundPlayer != null) {
                    SoundPlayer.play(soundPlayer, randomListFragment4.shuffleSoundId, 0, 0, 0.0f, 14);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("soundPool");
                    throw null;
                }
        }
    }
}
