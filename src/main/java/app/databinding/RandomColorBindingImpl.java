/*
 * Binds a RandomColorViewModel to the color screen through four observed LiveData fields: text
 * color, background color, hex code and color name. A LiveData change raises its own dirty bit
 * (0x1 to 0x8), setViewModel raises 0x10, and the constructor and invalidateAll set 0x20.
 * executeBindings snapshots and clears these bits, re-registers and reads only the fields whose
 * masks hit, and turns the hex code into display text. It then writes colors and texts to the
 * matching views: the text color drives the copy button and both info texts, and the background
 * color drives the preview view.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.color.RandomColorFragment;

public class RandomColorBindingImpl extends RandomColorBinding  {

    /**
     * Maps the ids of views with no bound values to slots 5–22; slots 0–4 are filled without this
     * map. The view with id text_color_info lands in slot 7, which the constructor passes as the
     * textColor argument, while textColorInfo comes from slot 3. expandable_info (slot 9) is
     * passed as constraintExpand.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.ad_view_container, 5);
    sViewsWithIds.put(R.id.row_color_info, 6);
    sViewsWithIds.put(R.id.text_color_info, 7);
    sViewsWithIds.put(R.id.image_expand, 8);
    sViewsWithIds.put(R.id.expandable_info, 9);
    sViewsWithIds.put(R.id.row_first_seek_bar, 10);
    sViewsWithIds.put(R.id.text_seek_bar_first_value_name, 11);
    sViewsWithIds.put(R.id.seek_bar_first, 12);
    sViewsWithIds.put(R.id.seek_bar_first_edit_text, 13);
    sViewsWithIds.put(R.id.row_second_seek_bar, 14);
    sViewsWithIds.put(R.id.text_seek_bar_second_value_name, 15);
    sViewsWithIds.put(R.id.seek_bar_second, 16);
    sViewsWithIds.put(R.id.seek_bar_second_edit_text, 17);
    sViewsWithIds.put(R.id.row_third_seek_bar, 18);
    sViewsWithIds.put(R.id.text_seek_bar_third_value_name, 19);
    sViewsWithIds.put(R.id.seek_bar_third, 20);
    sViewsWithIds.put(R.id.seek_bar_third_edit_text, 21);
    sViewsWithIds.put(R.id.button_generate, 22);
}

public RandomColorBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds)
    );
}
private RandomColorBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // 4 is the number of LiveData slots: 0 text color, 1 background color, 2 hex code, 3 color
    // name.
    super(bindingComponent, root, 4
    , (FrameLayout) bindings[5]
    , (MaterialButton) bindings[4]
    , (MaterialButton) bindings[22]
    , (View) bindings[1]
    , (ConstraintLayout) bindings[9]
    , (CircleImageView) bindings[8]
    , (ConstraintLayout) bindings[6]
    , (RelativeLayout) bindings[10]
    , (RelativeLayout) bindings[14]
    , (RelativeLayout) bindings[18]
    , (AppCompatSeekBar) bindings[12]
    , (AppCompatEditText) bindings[13]
    , (AppCompatSeekBar) bindings[16]
    , (AppCompatEditText) bindings[17]
    , (AppCompatSeekBar) bindings[20]
    , (AppCompatEditText) bindings[21]
    , (TextView) bindings[3]
    , (TextView) bindings[7]
    , (TextView) bindings[2]
    , (TextView) bindings[11]
    , (TextView) bindings[15]
    , (TextView) bindings[19]
    );
    this.buttonCopy.setTag(null);
    this.colorView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textColorInfo.setTag(null);
    this.textColorName.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // Only refresh-all (0x20) is left, so the first pass reads and writes all four fields,
            // with 0 colors and a null color name while no view model is set.
            mDirtyFlags = 0x20L;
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
    // The slot numbers match the updateLiveDataRegistration calls. Each handler marks its bit only
    // for fieldId 0 and otherwise reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTextColor((LiveData) object, fieldId);
        case 1 :
            return onChangeViewModelBackgroundColor((LiveData) object, fieldId);
        case 2 :
            return onChangeViewModelHexCode((LiveData) object, fieldId);
        case 3 :
            return onChangeViewModelColorName((LiveData) object, fieldId);
    }
    return false;
}
private boolean onChangeViewModelTextColor(LiveData ViewModelTextColor, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelBackgroundColor(LiveData ViewModelBackgroundColor, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelHexCode(LiveData ViewModelHexCode, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
private boolean onChangeViewModelColorName(LiveData ViewModelColorName, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}

@Override
public void setViewModel(RandomColorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x10 is in every field mask (0x31, 0x32, 0x34, 0x38), so a new view model refreshes all
        // views.
        mDirtyFlags |= 0x10L;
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
    LiveData viewModelTextColor = null;
    int viewModelTextColorGetValueAuto = 0;
    boolean viewModelHexCodeIsEmpty = false;
    LiveData viewModelBackgroundColor = null;
    LiveData viewModelHexCode = null;
    String viewModelColorNameGetValue = null;
    LiveData viewModelColorName = null;
    RandomColorViewModel viewModel = this.mViewModel;
    int viewModelBackgroundColorGetValueAuto = 0;
    String viewModelHexCodeGetValue = null;

    // 0x3f is any of the six stored bits, and each inner mask is the field's own bit plus 0x30.
    // Example: only backgroundColor changes, so the flags are 0x2. Only the 0x32 block runs and
    // only colorView is repainted.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
            // Re-registering on each pass moves observation to the current view model's LiveData;
            // a null clears the slot.
            updateLiveDataRegistration(0, viewModelTextColor);

            // unboxes viewModel.textColor.getValue(), null gives 0
            viewModelTextColorGetValueAuto = ViewDataBinding.safeUnbox(viewModelTextColor != null ? (Integer) viewModelTextColor.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.backgroundColor;
                }
            updateLiveDataRegistration(1, viewModelBackgroundColor);

            // unboxes viewModel.backgroundColor.getValue(), null gives 0
            viewModelBackgroundColorGetValueAuto = ViewDataBinding.safeUnbox(viewModelBackgroundColor != null ? (Integer) viewModelBackgroundColor.getValue() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hexCode
                    viewModelHexCode = viewModel.hexCode;
                }
            updateLiveDataRegistration(2, viewModelHexCode);


                if (viewModelHexCode != null) {
                    // read viewModel.hexCode.getValue()
                    viewModelHexCodeGetValue = (String) viewModelHexCode.getValue();
                }


                // read viewModel.hexCode.getValue().isEmpty()
                if (viewModelHexCodeGetValue != null) {
                    viewModelHexCodeIsEmpty = viewModelHexCodeGetValue.isEmpty();
                }
            // 0x40 and 0x80 are set only in the local copy, never in mDirtyFlags, and pick how the
            // hex text is built below. A null hex value is not empty here, so it takes the 0x40
            // branch.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelHexCodeIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colorName
                    viewModelColorName = viewModel.colorName;
                }
            updateLiveDataRegistration(3, viewModelColorName);


                if (viewModelColorName != null) {
                    // read viewModel.colorName.getValue()
                    viewModelColorNameGetValue = (String) viewModelColorName.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
            // Non-empty case: the hex string is passed as the argument of the
            // rnd_color_text_hex_info format resource.
            viewModelHexCodeGetValue = this.textColorInfo.getResources().getString(R.string.rnd_color_text_hex_info, viewModelHexCodeGetValue);
    }

    // In the empty case the view shows an empty string rather than the format text. When the hex
    // code was not dirty the value is set to null, but the 0x34 check below then skips the write.
    if ((dirtyFlags & 0x34L) != 0) {
        if (viewModelHexCodeIsEmpty) {
            viewModelHexCodeGetValue = "";
        }
    }
    else {
        viewModelHexCodeGetValue = null;
    }
    if ((dirtyFlags & 0x31L) != 0) {
        // The same unboxed text color goes to the copy button's icon tint and text, and through
        // applyTextColor to both info texts. A null LiveData value arrives as 0.
        this.buttonCopy.setIconTint(ColorStateList.valueOf(viewModelTextColorGetValueAuto));
        this.buttonCopy.setTextColor(viewModelTextColorGetValueAuto);
        RandomColorFragment.applyTextColor(this.textColorInfo, viewModelTextColorGetValueAuto);
        RandomColorFragment.applyTextColor(this.textColorName, viewModelTextColorGetValueAuto);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.colorView.setBackgroundColor(viewModelBackgroundColorGetValueAuto);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // textColorInfo gets the text chosen above: the formatted hex or an empty string.
        TextViewBindingAdapter.setText(this.textColorInfo, viewModelHexCodeGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        TextViewBindingAdapter.setText(this.textColorName, viewModelColorNameGetValue);
    }
}
/**
 * Starts with all bits set, but the constructor replaces it with 0x20 before any rebind.
 */
public  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.backgroundColor
        flag 2 (0x4L): viewModel.hexCode
        flag 3 (0x8L): viewModel.colorName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hexCode.getValue() is not empty
        flag 7 (0x80L): viewModel.hexCode.getValue() is empty
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; other ids return false.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomColorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
