/*
 * Keeps the password screen's views in step with RandomPasswordViewModel. setViewModel stores the
 * model and sets dirty bit 0x8. executeBindings then reads the model's lastUpdated, passwordLength
 * and password LiveData, registers each in its own observer slot, and writes the values into the
 * time, length and password views. When one LiveData changes, onFieldChange routes it by slot to a
 * handler that sets bit 0x1, 0x2 or 0x4, so the next pass redraws only the view that depends on
 * it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextSwitcher;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.password.PasswordFragment;
import app.randomnumber.ui.RandomNumberFragment;

public class RandomPasswordBinding2 extends RandomPasswordBinding {

    /**
     * Gives the 22 views without binding expressions fixed slots 4 to 25; slots 0 to 3 come from
     * the layout's binding tags.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();

    static {
        viewIndexMap.put(R.id.ad_view_container, 4);
        viewIndexMap.put(R.id.view_container, 5);
        viewIndexMap.put(R.id.button_copy, 6);
        viewIndexMap.put(R.id.button_clear, 7);
        viewIndexMap.put(R.id.guideline, 8);
        viewIndexMap.put(R.id.scroll_view_parameters, 9);
        viewIndexMap.put(R.id.row_digits, 10);
        viewIndexMap.put(R.id.text_include_digits, 11);
        viewIndexMap.put(R.id.checkbox_include_digits, 12);
        viewIndexMap.put(R.id.row_uppercase, 13);
        viewIndexMap.put(R.id.text_include_uppercase_letters, 14);
        viewIndexMap.put(R.id.checkbox_include_uppercase_letters, 15);
        viewIndexMap.put(R.id.row_lowercase, 16);
        viewIndexMap.put(R.id.text_include_lowercase_letters, 17);
        viewIndexMap.put(R.id.checkbox_include_lowercase_letters, 18);
        viewIndexMap.put(R.id.row_symbols, 19);
        viewIndexMap.put(R.id.text_include_symbols, 20);
        viewIndexMap.put(R.id.checkbox_include_symbols, 21);
        viewIndexMap.put(R.id.row_password_length, 22);
        viewIndexMap.put(R.id.text_password_length, 23);
        viewIndexMap.put(R.id.seek_bar_password_length, 24);
        viewIndexMap.put(R.id.button_generate, 25);
    }

    public RandomPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // 26 is the total slot count: four tagged views plus the 22 ids in viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, viewIndexMap));
    }

    private RandomPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData objects observed, one for each observer slot 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (android.widget.FrameLayout) bindings[4], (android.widget.Button) bindings[7], (android.widget.Button) bindings[6]
                , (com.google.android.material.button.MaterialButton) bindings[25], (android.widget.CheckBox) bindings[12], (android.widget.CheckBox) bindings[18]
                , (android.widget.CheckBox) bindings[21], (android.widget.CheckBox) bindings[15], (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (android.widget.ScrollView) bindings[9]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[24], (android.widget.TextSwitcher) bindings[2], (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.passwordSwitcher.setTag(null);
        this.textPassword.setTag(null);
        this.textLength.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x10 is the full-refresh bit and falls in every mask tested in executeBindings, so
            // the first pass reads all three LiveData values and draws all three views.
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
        RandomPasswordViewModel viewModel = mViewModel;
        String viewModelPassword = null;
        Date viewModelUpdateTime;
        String viewModelPasswordLengthText;
        // Mask 0x1f matches any bit at all, and each inner test pairs one LiveData bit with 0x8
        // (new model) and 0x10 (full refresh). For example, a passwordLength change sets 0x2,
        // which passes 0x1a but not 0x19 or 0x1c, so only the length text is rebuilt.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData updateTime;
                if (viewModel != null) {
                    // read viewModel.lastUpdated
                    updateTime = viewModel.lastUpdated;
                } else {
                    updateTime = null;
                }
                // Registering in slot 0 replaces any earlier observer there, so a new model moves
                // the observation to its own LiveData; passing null removes it.
                updateLiveDataRegistration(0, updateTime);
                if (updateTime != null) {
                    viewModelUpdateTime = (Date) updateTime.getValue();
                } else {
                    viewModelUpdateTime = null;
                }
            } else {
                viewModelUpdateTime = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData passwordLength;
                if (viewModel != null) {
                    // read viewModel.passwordLength
                    passwordLength = viewModel.passwordLength;
                } else {
                    passwordLength = null;
                }
                updateLiveDataRegistration(1, passwordLength);
                // read String.valueOf(viewModel.passwordLength.getValue())
                viewModelPasswordLengthText = String.valueOf(ViewDataBinding.safeUnbox(passwordLength != null ? (Integer) passwordLength.getValue() : null));
            } else {
                viewModelPasswordLengthText = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData password;
                if (viewModel != null) {
                    // read viewModel.password
                    password = viewModel.password;
                } else {
                    password = null;
                }
                // No else branch is needed here because viewModelPassword already starts as null.
                updateLiveDataRegistration(2, password);
                if (password != null) {
                    viewModelPassword = (String) password.getValue();
                }
            }
        } else {
            viewModelUpdateTime = null;
            viewModelPasswordLengthText = null;
        }
        // Only the password view is tied to bit 0x4. With no view model or no value,
        // viewModelPassword is null and is shown as empty text.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextSwitcher switcher = this.passwordSwitcher;
            int defaultIndex = PasswordFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(switcher, "textSwitcher");
            String text = viewModelPassword != null ? viewModelPassword : "";
            Intrinsics.checkNotNullParameter(text, "text");
            // TextSwitcher.setText puts the text into the hidden child and switches to it, so each
            // new password runs the switcher's transition.
            switcher.setText(text);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The last update time is formatted by showFormattedDate into textPassword; a null
            // time comes from a missing model or LiveData.
            RandomNumberFragment.showFormattedDate(this.textPassword, viewModelUpdateTime);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textLength, viewModelPasswordLengthText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot given to updateLiveDataRegistration in executeBindings; the
        // two must stay in matching order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUpdateTime((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordLength((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUpdateTime(LiveData ViewModelUpdateTime, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true makes ViewDataBinding schedule
        // a rebind, while any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordLength(LiveData ViewModelPasswordLength, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData ViewModelPassword, int fieldId) {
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
    public void setViewModel(RandomPasswordViewModel ViewModel) {
        // The new model is stored before the dirty bit is set, so the scheduled pass reads it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 belongs to all three inner masks, so a new model causes all three LiveData
            // fields to be re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.updateTime
        flag 1 (0x2L): viewModel.passwordLength
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x10 alone is enough, because that bit passes every mask in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is handled; any other id returns false and leaves
        // mViewModel unchanged.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
