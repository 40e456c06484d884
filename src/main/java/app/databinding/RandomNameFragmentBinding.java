/*
 * Connects the three LiveData values of a RandomNameViewModel to three text views: lastUpdated to
 * a formatted date, nameCount to a number and selectedNames to the results text. Each LiveData has
 * its own observer slot and dirty bit (0x1, 0x2, 0x4); 0x8 marks a new view model and 0x10 a full
 * rebind. A LiveData change reaches onFieldChange, which sets that value's bit, while setViewModel
 * and invalidateAll set their own bits and request a rebind. executeBindings then takes the bits
 * under the lock and re-reads, re-registers and rebinds only the values whose mask matched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel;
import com.google.android.material.button.MaterialButton;

public class RandomNameFragmentBinding extends RandomNameFragmentBase {

  /**
   * Maps the ids of untagged views to slots 4 to 17 of the array that mapBindings fills.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view_container, 4);
    sViewsWithIds.put(R.id.view_container, 5);
    sViewsWithIds.put(R.id.progress_bar_loading, 6);
    sViewsWithIds.put(R.id.scrollView4, 7);
    sViewsWithIds.put(R.id.button_copy, 8);
    sViewsWithIds.put(R.id.button_clear, 9);
    sViewsWithIds.put(R.id.text_number_of_names, 10);
    sViewsWithIds.put(R.id.seek_bar_number_of_names, 11);
    sViewsWithIds.put(R.id.radio_group_language, 12);
    sViewsWithIds.put(R.id.radio_button_russian, 13);
    sViewsWithIds.put(R.id.radio_button_english, 14);
    sViewsWithIds.put(R.id.checkbox_males, 15);
    sViewsWithIds.put(R.id.checkbox_females, 16);
    sViewsWithIds.put(R.id.button_generate, 17);
  }
  public long dirtyFlags = -1;

  public RandomNameFragmentBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots: the root at 0, the three bound text views at 1 to 3, and the id-mapped views at 4
    // to 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private RandomNameFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the local field count: one observer slot each for lastUpdated, nameCount and
    // selectedNames.
    super(bindingComponent, root, 3, (FrameLayout) bindings[4],
        (Button) bindings[9],
        (Button) bindings[8],
        (MaterialButton) bindings[17],
        (CheckBox) bindings[16],
        (CheckBox) bindings[15],
        (ProgressBar) bindings[6], (AppCompatRadioButton) bindings[14],
        (AppCompatRadioButton) bindings[13],
        (RadioGroup) bindings[12],
        (ScrollView) bindings[7], (AppCompatSeekBar) bindings[11],
        (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[10],
        (TextView) bindings[3], (View) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textNumbers.setTag(null);
    this.textLabel.setTag(null);
    this.textCount.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 0x10 is part of every mask in executeBindings, so the first pass reads and binds all three
      // values.
      this.dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.util.Date viewModelTime = null;
    java.lang.String viewModelNumberOfNamesString = null;
    java.util.ArrayList<java.lang.String> viewModelList = null;
    LiveData viewModelCount = null;
    LiveData viewModelList1 = null;
    LiveData viewModelTime1 = null;
    RandomNameViewModel viewModel = this.viewModel;
    // 0x1f is the union of all five bits. It only gates the reads; the view updates below check
    // their own masks.
    if ((dirtyFlags & 0x1fL) != 0) {
      // 0x19 is 0x10 | 0x08 | 0x01: a full rebind, a new view model or a lastUpdated change. For
      // example, if only nameCount posts, dirtyFlags is 0x2, this test fails and the date is left
      // alone.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.lastUpdated
          viewModelTime1 = viewModel.lastUpdated;
        }
        // Re-points observer slot 0 at the current LiveData, or clears it when the view model or
        // its LiveData is null, so a replaced view model no longer drives this view.
        updateLiveDataRegistration(0, viewModelTime1);

        if (viewModelTime1 != null) {
          // read viewModel.lastUpdated.getValue()
          viewModelTime = (java.util.Date) viewModelTime1.getValue();
        }
      }
      // 0x1a is 0x10 | 0x08 | 0x02.
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.nameCount
          viewModelCount = viewModel.nameCount;
        }
        updateLiveDataRegistration(1, viewModelCount);

        // read viewModel.nameCount.getValue(), shown as 0 when missing
        viewModelNumberOfNamesString = String.valueOf(
            safeUnbox(viewModelCount != null ? (Integer) viewModelCount.getValue() : null));
      }
      // 0x1c is 0x10 | 0x08 | 0x04.
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.selectedNames
          viewModelList1 = viewModel.selectedNames;
        }
        updateLiveDataRegistration(2, viewModelList1);

        if (viewModelList1 != null) {
          // read viewModel.selectedNames.getValue()
          viewModelList = (java.util.ArrayList<java.lang.String>) viewModelList1.getValue();
        }
      }
    }
    // Views are written only after all the reads, each one under the same mask as its read.
    if ((dirtyFlags & 0x1cL) != 0) {
      app.fragment.RandomNameFragment.setResultsText(this.textNumbers, viewModelList);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      app.randomnumber.ui.RandomNumberFragment.showFormattedDate(this.textLabel, viewModelTime);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, viewModelNumberOfNamesString);
    }
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot ids match the updateLiveDataRegistration calls: 0 is lastUpdated, 1 is nameCount
    // and 2 is selectedNames.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTime((androidx.lifecycle.LiveData<java.util.Date>) object, fieldId);
      case 1 :
        return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelList((LiveData<java.util.ArrayList<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTime(androidx.lifecycle.LiveData<java.util.Date> ViewModelTime, int fieldId) {
    // LiveData changes report field id 0. Returning true makes the framework request a rebind, and
    // that rebind picks up the 0x1 bit.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelList(androidx.lifecycle.LiveData<java.util.ArrayList<java.lang.String>> ViewModelList, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void setViewModel(RandomNameViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x8 is in all three masks, so a new view model re-reads and re-registers every LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, because 0x10 alone already matches every mask.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout has no such
        // variable.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomNameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
