/*
 * Binds one ListHistory entry to a selectable row: the background colour tints the back image, the
 * generation time goes to textTop, and the list title goes to textBottom, which textItemList also
 * names. setItem and invalidateAll set a dirty bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then writes all three views when either bit is set.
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
import app.history4.ListHistory;
import app.randomnumber.ui.RandomNumberFragment;

import java.util.Date;

public class SelectedListItemBindingImpl extends SelectedListItemBinding  {

    /**
     * Slots 4 to 7 hold views found by id. Slots 1 to 3 hold the tagged back image, bottom text
     * and top text, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.image_expand, 4);
        sViewIds.put(R.id.text_selected, 5);
        sViewIds.put(R.id.barrier, 6);
        sViewIds.put(R.id.text_middle, 7);
    }
    public long dirtyFlags = -1L;

    public SelectedListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    private SelectedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 3 becomes textTop, slot 7 becomes textMiddle and slot 2 becomes
        // textBottom (also textItemList).
        super(bindingComponent, root, 0
                , (Barrier) bindings[6]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                );
        this.imageBack.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The top and bottom texts were matched by tag, so their tags are cleared here along with
        // the back image's.
        this.textTop.setTag(null);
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
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and zeroed in one locked step, so a setItem during the writes
            // leaves a new bit behind.
            this.dirtyFlags = 0;
        }
        Date itemGenerationTime = null;
        String itemListTitle = null;
        ListHistory item = this.mItem;
        int itemBackgroundColor = 0;

        // For example, after setItem(history) the flags are 0x1, and 0x1 & 0x3 is nonzero, so all
        // three fields are read. For a null item the date and title are null and the colour is 0,
        // and these are still written.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.generationTime
                    itemGenerationTime = item.generationTime;
                    // read item.listTitle
                    itemListTitle = item.listTitle;
                    // read item.backgroundColor
                    itemBackgroundColor = item.backgroundColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tint list call needs API 21 or later; older builds skip just this line.
            if (getBuildSdkInt() >= 21) {
                this.imageBack.setBackgroundTintList(ColorStateList.valueOf(itemBackgroundColor));
            }

            RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.imageBack, itemBackgroundColor);
            RandomNumberFragment.showFormattedDate(this.textTop, itemGenerationTime);
            // Because textItemList is the same view as textBottom, the title written here is what
            // textItemList shows.
            TextViewBindingAdapter.setText(this.textBottom, itemListTitle);
        }
    }

        @Override
        public void setItem(ListHistory Item) {
            this.mItem = Item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Property id 10 matches the variable id accepted by setVariable.
            notifyPropertyChanged(10);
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
        if (10 == variableId) {
            setItem((ListHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
