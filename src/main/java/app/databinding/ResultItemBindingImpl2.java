/*
 * Binds a MonthHistory to the month result row: its background color tints imageView, its
 * generation time is shown in dateText and its month string in labelText. setRandomResult stores
 * the value, raises bit 0x1 and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock and updates all three views when 0x1 or the refresh-all bit 0x2 is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import java.util.Date;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history2.RandomTimeHistoryAdapter;
import app.history4.MonthHistory;
import app.randomnumber.ui.RandomNumberFragment;

public class ResultItemBindingImpl2 extends ResultItemBinding4  {

public ResultItemBindingImpl2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The id map is null and the array has four slots, so the root, image, label and date are all
    // found without an id lookup.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    );
}
private ResultItemBindingImpl2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
    , (ImageView) bindings[1]
    , (TextView) bindings[3]
    , (TextView) bindings[2]
    );
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.dateText.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // The first pass runs on the refresh-all bit alone, writing color 0, a null date and a
            // null month until a result is set.
            mDirtyFlags = 0x2L;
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
    // No observable fields are registered (count 0), so field changes are never handled.
    switch (localFieldId) {
    }
    return false;
}

@Override
public void setRandomResult(MonthHistory Result) {
    this.result = Result;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 13 is the id setVariable accepts, so setVariable(13, x) routes here.
    notifyPropertyChanged(13);
    super.requestRebind();
}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorInt = 0;
        MonthHistory randomResult = this.result;
        String monthRandomResult = null;

        Date generationTimeRandomResult = null;

        // Example: setRandomResult leaves 0x1, and 0x1 & 0x3 is nonzero, so the tint, date and
        // label are all written. With no bit set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (randomResult != null) {
                    // read randomResult.month
                    monthRandomResult = randomResult.month;
                    // read randomResult.backgroundColor
                    colorInt = randomResult.backgroundColor;
                    // read randomResult.generationTime
                    generationTimeRandomResult = randomResult.generationTime;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // tint lists exist from API 21 on
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        imageView.setBackgroundTintList(ColorStateList.valueOf(colorInt));
                    }
                    // Runs on every API level; only the tint list above needs API 21.
                    RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(imageView, colorInt);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RandomNumberFragment.showFormattedDate(this.dateText, generationTimeRandomResult);
            TextViewBindingAdapter.setText(this.labelText, monthRandomResult);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): randomResult
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setRandomResult((MonthHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
