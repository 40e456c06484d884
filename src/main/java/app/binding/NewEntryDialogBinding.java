/*
 * Subclass that keeps the same four views the parent constructor receives in its own public
 * fields, so callers reach them by these names; the RadioGroup is stored as entryTypeGroup.
 */
package app.binding;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of dialog_new_list_entry under the names ListActionListener and
 * AddEntryTypeListener and DialogButtonClickListener2 use (entryInput, addMultipleButton,
 * addOneButton, entryTypeGroup).
 */
public final class NewEntryDialogBinding extends app.entry.NewEntryDialogBinding {
  public final EditText entryInput;

  public final RadioButton addMultipleButton;

  public final RadioButton addOneButton;

  public final RadioGroup entryTypeGroup;

  public NewEntryDialogBinding(ConstraintLayout rootView, EditText entryInput, RadioButton addMultipleButton, RadioButton addOneButton, RadioGroup radioGroup) {
    // The parent receives the views first, so its fields are set before these copies.
    super(rootView, entryInput, addMultipleButton, addOneButton, radioGroup);
    this.entryInput = entryInput;
    this.addMultipleButton = addMultipleButton;
    this.addOneButton = addOneButton;
    this.entryTypeGroup = radioGroup;
  }
}
