/*
 * Binds a RandomCityViewModel to the city screen, showing its state name, city name and date from
 * three LiveData fields. Each LiveData is observed in its own slot (0 date, 1 state, 2 city); a
 * change raises that field's dirty bit, and setViewModel raises 0x8. executeBindings snapshots and
 * clears the bits under the lock, re-registers and reads only the LiveData whose masks hit, and
 * writes just the matching text views. The constructor maps eleven slots and starts with the
 * refresh-all bit 0x10, so the first pass reads everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.randomnumber.ui.RandomNumberFragment;

public class RandomCityBindingImpl extends RandomCityFragmentBinding  {

    /**
     * Maps layout ids to slots 4–10, the views with no bound values. Slots 0–3 are the root and
     * the three bound text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.ad_view_container, 4);
    sViewsWithIds.put(R.id.view_container, 5);
    sViewsWithIds.put(R.id.guideline, 6);
    sViewsWithIds.put(R.id.scrollView2, 7);
    sViewsWithIds.put(R.id.button_copy, 8);
    sViewsWithIds.put(R.id.button_clear, 9);
    sViewsWithIds.put(R.id.button_generate, 10);
}

public RandomCityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds)
    );
}
private RandomCityBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // 3 is the number of LiveData slots that onFieldChange dispatches on.
    super(bindingComponent, root, 3
    , (FrameLayout) bindings[4]
    , (Button) bindings[9]
    , (Button) bindings[8]
    , (MaterialButton) bindings[10]
    , (Guideline) bindings[6]
    , (ScrollView) bindings[7]
    , (TextView) bindings[3]
    , (TextView) bindings[2]
    , (TextView) bindings[1]
    , (View) bindings[5]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textCityName.setTag(null);
    this.textCityCount.setTag(null);
    this.textCityState.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            mDirtyFlags = 0x10L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
}

@Override
protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelDate((LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelStateName((LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelCityName((LiveData) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelDate(LiveData ViewModelDate, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelStateName(LiveData ViewModelStateName, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelCityName(LiveData ViewModelCityName, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}

@Override
public void setViewModel(RandomCityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is part of all three masks 0x19, 0x1a and 0x1c, so a new view model refreshes
        // every text view.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
}

@Override
public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Date viewModelDateGet = null;
    String viewModelStateNameGet = null;
    RandomCityViewModel viewModel = this.mViewModel;
    String viewModelCityNameGet = null;

    // 0x1f covers every bit, and each inner mask is its field's bit plus 0x18 (view model plus
    // refresh-all). Example: only cityName changes, so the flags are 0x4. 0x4 & 0x1c is nonzero
    // while 0x4 & 0x19 and 0x4 & 0x1a are zero, so only the city name is read and written.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {
            LiveData viewModelDate = null;
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                }
            // Registering again on every pass follows a swapped view model: the slot moves to the
            // new LiveData, and a null one clears the slot.
            updateLiveDataRegistration(0, viewModelDate);


                // A null view model or LiveData leaves the value null, and that null is still
                // written to the view below.
                if (viewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGet = (Date) viewModelDate.getValue();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData viewModelStateName = null;
                if (viewModel != null) {
                    // read viewModel.stateName
                    viewModelStateName = viewModel.stateName;
                }
            updateLiveDataRegistration(1, viewModelStateName);


                if (viewModelStateName != null) {
                    // read viewModel.stateName.getValue()
                    viewModelStateNameGet = (String) viewModelStateName.getValue();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData viewModelCityName = null;
                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.cityName;
                }
            updateLiveDataRegistration(2, viewModelCityName);


                if (viewModelCityName != null) {
                    // read viewModel.cityName.getValue()
                    viewModelCityNameGet = (String) viewModelCityName.getValue();
                }
        }
    }
    // The writes sit outside the read block but use the same masks, so a view is written only when
    // its value was read in this pass.
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.textCityState, viewModelStateNameGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.textCityName, viewModelCityNameGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        RandomNumberFragment.showFormattedDate(this.textCityCount, viewModelDateGet);
    }
}
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.stateName
        flag 2 (0x4L): viewModel.cityName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding as is.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomCityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
