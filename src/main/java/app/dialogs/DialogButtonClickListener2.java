/*
 * One click listener serves two dialogs and picks its behavior by mode: the random list settings
 * dialog is mode 0 and the new entry dialog is mode 1. binding and owner are stored as Object and
 * cast back in onClick according to mode. Each constructor therefore fixes which casts onClick
 * performs.
 */
package app.dialogs;

import android.content.DialogInterface;
import android.widget.Toast;

import com.zenreza.android.randomgenerator.R;

import java.util.List;

import java.util.Objects;
import app.databinding.CardLayoutBinding;
import app.dialog.RandomListFragment;
import app.binding.NewEntryDialogBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DialogButtonClickListener2 implements DialogInterface.OnClickListener {

	// 0: random list settings, 1: new entry
	public final int mode;
	public final Object binding;
	public final Object owner;

	public DialogButtonClickListener2(NewEntryDialogBinding binding, RandomListFragment owner) {
		mode = 1;
		this.binding = binding;
		this.owner = owner;
	}

	public DialogButtonClickListener2(CardLayoutBinding binding, RandomListSettingsDialog owner) {
		mode = 0;
		this.binding = binding;
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (mode) {
			case 0: {
				CardLayoutBinding settingsBinding = (CardLayoutBinding) binding;
				RandomListSettingsDialog settingsDialog = (RandomListSettingsDialog) owner;
				String text = settingsBinding.editTextNumberOfGenerations.getText().toString();
				// Accepts only text that parses as an Int of at least 1: "12" passes, while "",
				// "abc" and "0" show the wrong-data toast.
				if (text.length() != 0
					&& !Objects.isNull(StringsKt.toIntOrNull(text))
					&& Integer.parseInt(text) >= 1) {
					// onResult may be null; the dismiss below happens whether or not it is set.
					Function1<? super Integer, Unit> onResult = settingsDialog.onResult;
					if (onResult != null) {
						onResult.invoke(Integer.parseInt(text));
					}
					dialog.dismiss();
				} else {
					Toast.makeText(
						settingsDialog.requireContext(),
						settingsDialog.getString(R.string.toast_wrong_data),
						Toast.LENGTH_SHORT
					).show();
				}
				return;
			}
			default: {
				NewEntryDialogBinding customViewBinding = (NewEntryDialogBinding) binding;
				RandomListFragment fragment = (RandomListFragment) owner;
				int checkedId = customViewBinding.entryTypeGroup.getCheckedRadioButtonId();
				// Multiple mode adds one item per line and skips empty lines, so "a\n\nb" adds "a"
				// and "b".
				if (checkedId == customViewBinding.addMultipleButton.getId()) {
					List<String> lines = (List<String>) StringsKt.split(
						customViewBinding.entryInput.getText().toString(),
						new String[]{"\n"}, false, 0);
					for (String word : lines) if (word.length() > 0) fragment.getViewModel().addItem(word);
				} else if (checkedId == customViewBinding.addOneButton.getId()) {
					// Single mode adds the whole text as one item, even if it is empty or spans
					// several lines. With no radio button checked, neither branch runs and nothing
					// is added.
					String word = customViewBinding.entryInput.getText().toString();
					fragment.getViewModel().addItem(word);
				}
				return;
			}
		}
	}
}
