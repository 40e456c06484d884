/*
 * Binds one CustomList entry to an expandable row: the item's background colour tints the back
 * image, and its listTitle fills the bottom text. The class extends TextItemBinding, so the item
 * is stored in that class's mItem, and textItemList refers to the view that arrives as textTop.
 * setItem and invalidateAll set a dirty bit and request a rebind; executeBindings clears the bits
 * and writes the views.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.history2.RandomTimeHistoryAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenreza.android.randomgenerator.R;
import app.history4.CustomList;

public class ExpandableListItemBindingImpl extends TextItemBinding  {

    /**
     * Slots 3 to 6 hold views found by id. Slots 1 and 2 hold the tagged back image and bottom
     * text, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.image_expand, 3);
        sViewIds.put(R.id.text_list_size, 4);
        sViewIds.put(R.id.barrier, 5);
        sViewIds.put(R.id.text_item_list, 6);
    }
    public long dirtyFlags = -1L;

    public ExpandableListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    private ExpandableListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match TextItemBinding's parameters. Slot 6 (text_item_list) becomes
        // textTop and slot 4 (text_list_size) becomes textMiddle.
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
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed together, so a concurrent setItem leaves a new bit
            // behind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int itemBackgroundColor = 0;
        CustomList item = this.mItem;
        String itemListTitle = null;

        // For example, after setItem(list) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // colour and title are read. For a null item the tint is colour 0 and the title is null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.backgroundColor
                    itemBackgroundColor = item.backgroundColor;
                    // read item.listTitle
                    itemListTitle = item.listTitle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // This call needs API 21 or later; older builds skip only this line.
            if (getBuildSdkInt() >= 21) {
                this.imageBack.setBackgroundTintList(ColorStateList.valueOf(itemBackgroundColor));
            }

            RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.imageBack, itemBackgroundColor);
            TextViewBindingAdapter.setText(this.textBottom, itemListTitle);
        }
    }

        @Override
        public void setItem(CustomList Item) {
            this.mItem = Item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Property id 4 matches the variable id that setVariable checks.
            notifyPropertyChanged(4);
            requestRebind();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setItem((CustomList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
