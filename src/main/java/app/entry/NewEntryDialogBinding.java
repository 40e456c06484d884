/*
 * Holds the views of one inflated new-entry dialog, so callers reach them through fields instead
 * of lookups. The constructor stores the root layout, the text field, the two radio buttons and
 * their group exactly as given.
 */
package app.entry;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_new_list_entry as DialogButtonClickListener2 reads it (inputText,
 * radioMultiple, radioSingle, radioGroup). app.binding.NewEntryDialogBinding extends it.
 */
public class NewEntryDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditText inputText;

  public final RadioButton radioMultiple;

  public final RadioButton radioSingle;

  public final RadioGroup radioGroup;

  public NewEntryDialogBinding(ConstraintLayout rootView, EditText inputText, RadioButton radioMultiple, RadioButton radioSingle, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.radioMultiple = radioMultiple;
    this.radioSingle = radioSingle;
    this.radioGroup = radioGroup;
  }

  /**
   * Returns the same layout passed to the constructor, so the shown dialog and the stored fields
   * belong to one view tree.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
