/*
 * Keeps the river screen's three text views in step with RandomRiverViewModel. setViewModel stores
 * the model and sets dirty bit 0x8. executeBindings takes the mask under the lock, clears it,
 * reads the model's date, note and name LiveData, registers each in observer slot 0, 1 or 2, and
 * writes the values into dateView, nameView and valueView. A later change to one LiveData reaches
 * onFieldChange, which sets only that value's bit, so the next pass redraws one view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.randomnumber.ui.RandomNumberFragment;

public class RandomRiverBinding extends RandomRiverBaseBinding {

    /**
     * Gives the seven views without binding expressions slots 4 to 10; slots 0 to 3 are the root
     * and the three tagged text views.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.ad_view_container, 4);
        viewIndexMap.put(R.id.view_container, 5);
        viewIndexMap.put(R.id.guideline, 6);
        viewIndexMap.put(R.id.scrollView2, 7);
        viewIndexMap.put(R.id.button_copy, 8);
        viewIndexMap.put(R.id.button_clear, 9);
        viewIndexMap.put(R.id.button_generate, 10);
    }

    public RandomRiverBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots in total: four tagged views plus the seven ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    private RandomRiverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData. Slot 1 becomes dateView, slot 3 nameView and slot
        // 2 valueView, so this order must match the layout tags.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[4], (android.widget.Button) bindings[9], (android.widget.Button) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[10], (androidx.constraintlayout.widget.Guideline) bindings[6], (android.widget.ScrollView) bindings[7]
                , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.dateView.setTag(null);
        this.nameView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 passes every mask in executeBindings, so the first pass reads and shows all
            // three values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RandomRiverViewModel viewModel = this.viewModel;
        String viewModelName = null;
        Date viewModelDate = null;
        String viewModelNote;
        // Each inner mask joins one LiveData bit with 0x8 and 0x10: 0x19 for date, 0x1a for note
        // and 0x1c for name. A note change sets 0x2, which passes only 0x1a, so only nameView is
        // rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData date;
                if (viewModel != null) {
                    // read viewModel.date
                    date = viewModel.date;
                } else {
                    date = null;
                }
                // Re-registering slot 0 on each pass moves the observer to the current model's
                // date LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, date);
                if (date != null) {
                    viewModelDate = (Date) date.getValue();
                } else {
                    viewModelDate = null;
                }
            } else {
                viewModelDate = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData note;
                if (viewModel != null) {
                    // read viewModel.note
                    note = viewModel.note;
                } else {
                    note = null;
                }
                updateLiveDataRegistration(1, note);
                if (note != null) {
                    viewModelNote = (String) note.getValue();
                } else {
                    viewModelNote = null;
                }
            } else {
                viewModelNote = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData name;
                if (viewModel != null) {
                    // read viewModel.name
                    name = viewModel.name;
                } else {
                    name = null;
                }
                updateLiveDataRegistration(2, name);
                if (name != null) {
                    // viewModelName starts null, so a missing model or LiveData leaves it null
                    // without an else branch.
                    viewModelName = (String) name.getValue();
                }
            }
        } else {
            viewModelName = null;
            viewModelNote = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RandomNumberFragment.showFormattedDate(this.dateView, viewModelDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The note goes to nameView and the name to valueView.
            TextViewBindingAdapter.setText(this.nameView, viewModelNote);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateLiveDataRegistration in executeBindings and
        // must stay paired with it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelNote((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelName((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(LiveData ViewModelDate, int fieldId) {
        // A LiveData change arrives with fieldId 0; returning true tells ViewDataBinding to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(LiveData ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(RandomRiverViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of all three inner masks, so a new model causes all three LiveData
            // fields to be re-read and the observers to move to them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.note
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The single 0x10 bit passes every mask, which is enough to redraw all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the model unchanged.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomRiverViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
