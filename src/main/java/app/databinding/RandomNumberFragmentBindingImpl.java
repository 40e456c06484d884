/*
 * Finds the number screen's 30 id-mapped views, passes some of them to the base constructor and
 * then assigns the screen's named fields from the same array. setViewModel stores the model and
 * sets dirty bit 0x1. executeBindings registers this binding as the observer of the model's
 * minValue, maxValue and count (local fields 0, 1 and 2) and copies their values into the three
 * text fields. A change in any of those LiveData values comes back through onFieldChange, which
 * returns true so that the base schedules another executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zenreza.android.randomgenerator.BR;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;

/**
 * Binds fragment_random_number. Every view is found by id (only the root carries a tag) and is
 * stored under the name the fragment uses; the base's older names get the same views where the
 * layout has them. The fragment's observers fill the views; the view model is only held.
 */
public class RandomNumberFragmentBindingImpl extends RandomNumberFragmentBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id's slot must match the index the constructor casts. For example, chip_octal is slot
    // 17 and is cast to Chip as chipOctal.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view_container, 1);
    sViewsWithIds.put(R.id.button_copy, 2);
    sViewsWithIds.put(R.id.button_add_number, 3);
    sViewsWithIds.put(R.id.button_share, 4);
    sViewsWithIds.put(R.id.button_save, 5);
    sViewsWithIds.put(R.id.button_history, 6);
    sViewsWithIds.put(R.id.layout_custom_base, 7);
    sViewsWithIds.put(R.id.button_generate, 8);
    sViewsWithIds.put(R.id.button_clear, 9);
    sViewsWithIds.put(R.id.edit_text_min_value, 10);
    sViewsWithIds.put(R.id.edit_text_max_value, 11);
    sViewsWithIds.put(R.id.edit_text_number_of_generations, 12);
    sViewsWithIds.put(R.id.edit_text_custom_base, 13);
    sViewsWithIds.put(R.id.chip_group_numeral_base, 14);
    sViewsWithIds.put(R.id.chip_decimal, 15);
    sViewsWithIds.put(R.id.chip_binary, 16);
    sViewsWithIds.put(R.id.chip_octal, 17);
    sViewsWithIds.put(R.id.chip_hex, 18);
    sViewsWithIds.put(R.id.chip_custom_base, 19);
    sViewsWithIds.put(R.id.chip_group_numbers, 20);
    sViewsWithIds.put(R.id.chip_group_ranges, 21);
    sViewsWithIds.put(R.id.button_increase_count, 22);
    sViewsWithIds.put(R.id.button_decrease_count, 23);
    sViewsWithIds.put(R.id.button_increase_min, 24);
    sViewsWithIds.put(R.id.button_increase_max, 25);
    sViewsWithIds.put(R.id.button_decrease_min, 26);
    sViewsWithIds.put(R.id.button_decrease_max, 27);
    sViewsWithIds.put(R.id.check_box_unique, 28);
    sViewsWithIds.put(R.id.scroll_view, 29);
    sViewsWithIds.put(R.id.text_numbers, 30);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll replaces that with 0x2. Bit 0x1
   * marks a new view model and bit 0x4 marks a LiveData change.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RandomNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 31 slots are the root at 0 plus the 30 ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }

  private RandomNumberFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of local observable fields, matching the registrations at ids 0 to 2 in
    // executeBindings. The nulls leave those base fields empty, and the assignments below set the
    // views the fragment reads.
    super(bindingComponent, root, 3,
        (FrameLayout) bindings[1],
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        (MaterialCheckBox) bindings[28],
        (Chip) bindings[17],
        (Chip) bindings[15],
        (ChipGroup) bindings[14],
        (ChipGroup) bindings[20],
        (Chip) bindings[16],
        (Chip) bindings[18],
        (Chip) bindings[19],
        (EditText) bindings[10],
        (EditText) bindings[11],
        (EditText) bindings[12],
        (EditText) bindings[13],
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        (ScrollView) bindings[29],
        null,
        null,
        null,
        null,
        null,
        (TextView) bindings[30],
        null,
        null,
        null,
        null);
    this.buttonCopy = (View) bindings[2];
    this.buttonAddNumber = (View) bindings[3];
    this.buttonShare = (View) bindings[4];
    this.buttonSave = (View) bindings[5];
    this.buttonHistory = (View) bindings[6];
    this.layoutCustomBase = (View) bindings[7];
    this.buttonGenerate = (View) bindings[8];
    this.buttonClear = (View) bindings[9];
    this.editTextMinValue = (EditText) bindings[10];
    this.editTextMaxValue = (EditText) bindings[11];
    this.editTextNumberOfGenerations = (EditText) bindings[12];
    this.editTextCustomBase = (EditText) bindings[13];
    this.chipGroupNumeralBase = (ChipGroup) bindings[14];
    this.chipDecimal = (Chip) bindings[15];
    this.chipBinary = (Chip) bindings[16];
    this.chipOctal = (Chip) bindings[17];
    this.chipHex = (Chip) bindings[18];
    this.chipCustomBase = (Chip) bindings[19];
    this.chipGroupNumbers = (ChipGroup) bindings[20];
    this.chipGroupRanges = (ChipGroup) bindings[21];
    // chipGroup and chipGroupRanges refer to the same ChipGroup, so code that uses either name
    // sees the same chips.
    this.chipGroup = this.chipGroupRanges;
    this.buttonIncreaseCount = (View) bindings[22];
    this.buttonDecreaseCount = (View) bindings[23];
    this.buttonIncreaseMin = (View) bindings[24];
    this.buttonIncreaseMax = (View) bindings[25];
    this.buttonDecreaseMin = (View) bindings[26];
    this.buttonDecreaseMax = (View) bindings[27];
    this.checkBoxUnique = (MaterialCheckBox) bindings[28];
    this.textNumbers = (TextView) bindings[30];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than BR.viewModel returns false. A value of another type under that id throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((RandomNumberViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RandomNumberViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // 0 minValue, 1 maxValue, 2 count: any change rebinds the three fields.
    synchronized(this) {
      // Bit 0x4 is only recorded here; executeBindings clears all the bits without checking them.
      mDirtyFlags |= 0x4L;
    }
    // Returning true tells the base binding that the change matters, so it requests a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The flags are cleared first, so a change that arrives after this point sets a bit and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    // The min, max and count fields show the view model's values (its defaults and the +/- steppers);
    // their text watchers send the user's edits back. setText skips equal text, so no loop.
    RandomNumberViewModel model = viewModel;
    // With no view model, nothing is registered or written, and the text fields keep whatever they
    // already hold.
    if (model != null) {
      // Registering again at the same id replaces any earlier LiveData held there, so a new view
      // model's values are observed in place of the old one's. The observation only runs while a
      // lifecycle owner is set on the binding.
      updateLiveDataRegistration(0, model.minValue);
      updateLiveDataRegistration(1, model.maxValue);
      updateLiveDataRegistration(2, model.count);
      // String.valueOf turns a null LiveData value into the text "null". If minValue holds 5, the
      // field shows "5".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(editTextMinValue, String.valueOf(model.minValue.getValue()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(editTextMaxValue, String.valueOf(model.maxValue.getValue()));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(editTextNumberOfGenerations, String.valueOf(model.count.getValue()));
    }
  }
}
