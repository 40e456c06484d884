/*
 * Reacts to the entry-type radio group in the new-entry dialog by switching the shared text field
 * between multi-line and single-line input and swapping its hint to match; the fragment is held
 * only to reach a context for string lookups.
 */
package app.dialog;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.zenreza.android.randomgenerator.R;

import app.binding.NewEntryDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddEntryTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final NewEntryDialogBinding binding;
    public final RandomListFragment listFragment;

    public AddEntryTypeListener(NewEntryDialogBinding newEntryDialogBinding, RandomListFragment randomListFragment) {
        this.binding = newEntryDialogBinding;
        this.listFragment = randomListFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        NewEntryDialogBinding newEntryDialogBinding = this.binding;
        RandomListFragment randomListFragment = this.listFragment;
        int noId = RandomListFragment.NO_ID;
        Intrinsics.checkNotNullParameter(newEntryDialogBinding, "$customViewBinding");
        Intrinsics.checkNotNullParameter(randomListFragment, "this$0");
        // Only the two known buttons are handled; any other checked id, including -1 when the
        // group is cleared, leaves the field's input type and hint unchanged.
        if (checkedId == newEntryDialogBinding.addMultipleButton.getId()) {
            // multi-line text input
            newEntryDialogBinding.entryInput.setInputType(131073);
            // requireContext throws if the fragment is no longer attached, so this would fail if
            // the dialog outlived the fragment's attachment.
            newEntryDialogBinding.entryInput.setHint(randomListFragment.requireContext().getString(R.string.dialog_add_multiple_list_entries_hint));
        } else if (checkedId == newEntryDialogBinding.addOneButton.getId()) {
            // single-line text input
            newEntryDialogBinding.entryInput.setInputType(1);
            EditText editText = newEntryDialogBinding.entryInput;
            editText.setHint(randomListFragment.requireContext().getString(R.string.dialog_add_one_list_entries_hint));
        }
    }
}
