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
import app.ads2.MiscUtils;
import app.coroutine.CoroutineLaunchKt;
import app.viewbinding.ViewBindingUtilsKt;
import app.binding.NewEntryDialogBinding;
import app.collections.CollectionUtils;
import app.internal.Checks;
import app.sound.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One click listener per toolbar action. 0 adds an entry, 1 asks before clearing, 2 picks random
 * entries, and any other code shuffles.
 */
public final class ListActionListener implements View.OnClickListener {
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
                Checks.checkNotNullParameter(randomListFragment, "this$0");
                Object entries = randomListFragment.getViewModel().items.d();
                Checks.checkNotNull(entries);
                // the list holds at most 100 entries
                if (((List) entries).size() > 99) {
                    // At the limit the user gets an error dialog and no input dialog, so the list
                    // cannot grow past the cap.
                    AlertDialog.Builder errorBuilder = new AlertDialog.Builder(randomListFragment.q0());
                    errorBuilder.e(R.string.dialog_error_title);
                    errorBuilder.a.g = randomListFragment.G(R.string.toast_error_max_elements);
                    errorBuilder.c(R.string.dialog_button_ok, null);
                    errorBuilder.g();
                    return;
                } else {
                    View dialogView = randomListFragment.A().inflate(R.layout.dialog_new_list_entry, null, false);
                    // missingId is set before each lookup, so the exception below names the first
                    // view that was not found, not the last one tried.
                    int missingId = R.id.editTextNewListEntry;
                    EditText entryInput = (EditText) ViewBindingUtilsKt.findChildViewById(dialogView, R.id.editTextNewListEntry);
                    if (entryInput != null) {
                        missingId = R.id.radioButtonAddMultiple;
                        RadioButton addMultipleButton = (RadioButton) ViewBindingUtilsKt.findChildViewById(dialogView, R.id.radioButtonAddMultiple);
                        if (addMultipleButton != null) {
                            missingId = R.id.radioButtonAddOne;
                            RadioButton addOneButton = (RadioButton) ViewBindingUtilsKt.findChildViewById(dialogView, R.id.radioButtonAddOne);
                            if (addOneButton != null) {
                                missingId = R.id.radio_group_adding_list_entry_type;
                                RadioGroup entryTypeGroup = (RadioGroup) ViewBindingUtilsKt.findChildViewById(dialogView,
                                        R.id.radio_group_adding_list_entry_type);
                                if (entryTypeGroup != null) {
                                    NewEntryDialogBinding binding = new NewEntryDialogBinding((ConstraintLayout) dialogView, entryInput, addMultipleButton, addOneButton, entryTypeGroup);
                                    // The entry-type listener is attached before the dialog is
                                    // shown, so switching the radio button changes the input field
                                    // straight away.
                                    entryTypeGroup.setOnCheckedChangeListener(new AddEntryTypeListener(binding, randomListFragment));
                                    AlertDialog.Builder entryBuilder = new AlertDialog.Builder(randomListFragment.q0());
                                    entryBuilder.a.e = randomListFragment.G(R.string.dialog_new_list_item_title);
                                    entryBuilder.a.r = binding.getRoot();
                                    entryBuilder.d(randomListFragment.G(R.string.dialog_button_add), new DialogButtonClickListener2(binding, randomListFragment));
                                    entryBuilder.b(R.string.dialog_button_cancel, null);
                                    entryBuilder.g();
                                    return;
                                }
                            }
                        }
                    }
                    String resourceName = dialogView.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            case 1:
                RandomListFragment randomListFragment2 = this.listFragment;
                int noId2 = RandomListFragment.NO_ID;
                Checks.checkNotNullParameter(randomListFragment2, "this$0");
                AlertDialog.Builder clearBuilder = new AlertDialog.Builder(randomListFragment2.q0());
                clearBuilder.e(R.string.dialog_title_confirm_action);
                clearBuilder.a.g = randomListFragment2.G(R.string.dialog_clear_list_msg);
                // Action 1 sends ClearListListener to its clearing branch; passing 0 would save
                // the preset and leave the list unchanged.
                clearBuilder.d(randomListFragment2.G(R.string.dialog_button_clear), new ClearListListener(randomListFragment2, 1));
                clearBuilder.b(R.string.dialog_button_cancel, null);
                clearBuilder.g();
                return;
            case 2:
                RandomListFragment randomListFragment3 = this.listFragment;
                int noId3 = RandomListFragment.NO_ID;
                Checks.checkNotNullParameter(randomListFragment3, "this$0");
                Context analyticsContext = randomListFragment3.q0();
                Context context = randomListFragment3.q0();
                String rMode = RandomModeActivity.RandomMode.RANDOM_LIST.toString();
                Checks.checkNotNullParameter(rMode, "mode");
                // The analytics event is logged before the empty-list check, so a tap on an empty
                // list is still counted.
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(analyticsContext);
                Checks.checkNotNullExpressionValue(firebaseAnalytics, "getInstance(context)");
                String string = context.getString(R.string.firebase_log_event_generating_value);
                Checks.checkNotNullExpressionValue(string, "context.getString(R.string.firebase_log_event_generating_value)");
                Bundle bundle = new Bundle();
                bundle.putString(context.getString(R.string.firebase_log_generating_value), rMode);
                firebaseAnalytics.a.b(null, string, bundle, false, true, null);
                RandomListViewModel viewModel = randomListFragment3.getViewModel();
                Object currentItems = viewModel.items.d();
                Checks.checkNotNull(currentItems);
                // An empty list stops here. Without this return the upper bound below would be -1
                // and the index lookups would fail.
                if (((List) currentItems).isEmpty()) {
                    return;
                }
                RandomNumbers.RandomGenerator randomGenerator = RandomNumbers.Companion;
                Object count = viewModel.count.d();
                Checks.checkNotNull(count);
                int intValue = ((Number) count).intValue();
                Long start = 0L;
                Object items = viewModel.items.d();
                Checks.checkNotNull(items);
                // Indices are drawn between 0 and size-1 as longs. For example, 5 entries give
                // bounds 0 and 4, which match the list positions.
                Iterable picked = RandomNumbers.RandomGenerator.generateListDefault$default(randomGenerator, intValue, true, start, ((List) items).size() - 1L, null, 16);
                ArrayList<Integer> indices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(picked, 10));
                for (Number number : (Iterable<Number>) picked) {
                    // Narrowing to int is lossless here because every index is below the list
                    // size.
                    indices.add(Integer.valueOf((int) number.longValue()));
                }
                ArrayList<ListEntry> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(indices, 10));
                for (Integer num : indices) {
                    int index = num.intValue();
                    Object source = viewModel.items.d();
                    Checks.checkNotNull(source);
                    arrayList.add((ListEntry) ((List) source).get(index));
                }
                // The picked entries are published before the coroutine starts, and the coroutine
                // receives the indices, not the entries.
                viewModel.itemsEvent.l(arrayList);
                CoroutineLaunchKt.launch(MiscUtils.getViewModelScope(viewModel), null, null, new RandomChoiceCoroutine(viewModel, indices, null), 3, null);
                return;
            default:
                RandomListFragment randomListFragment4 = this.listFragment;
                int noId4 = RandomListFragment.NO_ID;
                Checks.checkNotNullParameter(randomListFragment4, "this$0");
                RandomListViewModel viewModel2 = randomListFragment4.getViewModel();
                Object shuffled = viewModel2.items.d();
                Checks.checkNotNull(shuffled);
                List list = (List) shuffled;
                // The current list is shuffled in place and the same instance is set back.
                // Anything holding that list sees the new order.
                Collections.shuffle(list);
                viewModel2.items.l(list);
                SoundPlayer soundPlayer = randomListFragment4.soundPool;
                if (soundPlayer != null) {
                    SoundPlayer.play$default(soundPlayer, randomListFragment4.shuffleSoundId, 0, 0, 0.0f, 14);
                    return;
                } else {
                    Checks.throwUninitialized("soundPool");
                    throw null;
                }
        }
    }
}
