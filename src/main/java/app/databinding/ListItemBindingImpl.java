/*
 * Binds a CustomRoulette item to an expandable list row: the item's background color tints
 * imageBack and its title goes into textBottom. setItem stores the item, raises dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears mDirtyFlags under the lock and writes
 * the views when bit 0x1 or the refresh-all bit 0x2 is set. The constructor maps seven slots from
 * the layout and starts with bit 0x2, so the first pass runs before any item is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history2.RandomTimeHistoryAdapter;
import app.history4.CustomRoulette;

public class ListItemBindingImpl extends ExpandableItemBinding  {

    /**
     * Maps layout ids to slots 3–6: the expand image, the list-size text, the barrier and the
     * item-list text. Slots 0–2 are not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
    sViewsWithIds.put(R.id.image_expand, 3);
    sViewsWithIds.put(R.id.text_list_size, 4);
    sViewsWithIds.put(R.id.barrier, 5);
    sViewsWithIds.put(R.id.text_item_list, 6);
}

public ListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    );
}
private ListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
    , (Barrier) bindings[5]
    , (ImageView) bindings[3]
    , (ImageView) bindings[1]
    , (TextView) bindings[6]
    , (TextView) bindings[4]
    , (TextView) bindings[2]
    );
    this.imageBack.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textBottom.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Only the refresh-all bit remains, so the first pass writes color 0 and a null title when no
    // item is set yet.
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
    switch (localFieldId) {
    }
    return false;
}

@Override
public void setItem(CustomRoulette Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // 5 matches the id setVariable checks, so setVariable(5, item) routes here.
    notifyPropertyChanged(5);
    super.requestRebind();
}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Example: setItem leaves 0x1, and 0x1 & 0x3 is nonzero, so the tint and the title
            // both refresh. Clearing before the work lets a later setItem raise its own bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorInt = 0;
        CustomRoulette item = this.mItem;
        String titleItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay: color 0 and title null.
                if (item != null) {
                    // read item.backgroundColor
                    colorInt = item.backgroundColor;
                    // read item.title
                    titleItem = item.title;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // tint lists exist from API 21 on
                    if (ViewDataBinding.getBuildSdkInt() >= 21) {
                        imageBack.setBackgroundTintList(ColorStateList.valueOf(colorInt));
                    }
                    RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(imageBack, colorInt);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textBottom, titleItem);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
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
        if (5 == variableId) {
            setItem((CustomRoulette) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
