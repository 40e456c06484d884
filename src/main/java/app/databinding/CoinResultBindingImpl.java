/*
 * Binds a CoinHistory to the coin result row: its background color tints the image and its
 * generation time is shown as a date. Setting the variable raises a dirty bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, then pushes
 * the values to the views. The constructor maps the layout into a seven-slot array, keeps the
 * views, and starts with the refresh-all bit so the first pass writes every view before any result
 * is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import java.util.Date;

import app.history2.RandomTimeHistoryAdapter;
import app.history4.CoinHistory;
import app.randomnumber.ui.RandomNumberFragment;

public class CoinResultBindingImpl extends CoinResultBinding  {

    /**
     * Maps layout view ids to slots 3–6 of the bindings array; slots 0–2 (root, image, date text)
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.text_flip_count, 3);
    sViewsWithIds.put(R.id.text_heads_stats, 4);
    sViewsWithIds.put(R.id.text_tails_stats, 5);
    sViewsWithIds.put(R.id.text_generated_coins, 6);
}

public CoinResultBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    );
}
private CoinResultBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
    , (ImageView) bindings[1]
    , (TextView) bindings[3]
    , (TextView) bindings[6]
    , (TextView) bindings[2]
    , (TextView) bindings[4]
    , (TextView) bindings[5]
    );
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textDate.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // 0x2 is the refresh-all bit. Replacing the all-ones start value leaves only that bit, so the
    // first executeBindings runs every update with a null result (color 0, date null).
    synchronized(this) {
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
    // No observable fields are registered (field count 0), so any field change is reported as not
    // handled.
    switch (localFieldId) {
    }
    return false;
}

@Override
public void setRandomResult(CoinHistory RandomResult) {
    this.randomResult = RandomResult;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 10 is the same id setVariable accepts, so setVariable(10, x) ends here.
    notifyPropertyChanged(10);
    super.requestRebind();
}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means a set arriving during the rest of the
            // pass raises a fresh bit and gets its own rebind. Example: after setRandomResult the
            // copy is 0x1, and 0x1 & 0x3 is nonzero, so both the image and the date update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date generationTimeRandomResult = null;
        int colorInt = 0;
        CoinHistory randomResult = this.randomResult;

        if ((dirtyFlags & 0x3L) != 0) {



                if (randomResult != null) {
                    // read randomResult.generationTime
                    generationTimeRandomResult = randomResult.generationTime;
                    // read randomResult.backgroundColor
                    colorInt = randomResult.backgroundColor;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // tint lists exist from API 21 on
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        imageView.setBackgroundTintList(ColorStateList.valueOf(colorInt));
                    }
                    // Runs on every API level, unlike the tint list above.
                    RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(imageView, colorInt);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            RandomNumberFragment.showFormattedDate(this.textDate, generationTimeRandomResult);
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
        if (10 == variableId) {
            setRandomResult((CoinHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
