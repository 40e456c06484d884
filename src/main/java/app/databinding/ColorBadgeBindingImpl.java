/*
 * Binds one CardHistory entry to a small row: the item's background colour tints the icon, and its
 * generation time is written into the date text. setItem and invalidateAll set a bit in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, and
 * writes the views only when bit 0 or bit 1 is set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.history2.RandomTimeHistoryAdapter;
import com.zenreza.android.randomgenerator.R;
import app.history4.CardHistory;
import app.randomnumber.ui.RandomNumberFragment;

import java.util.Date;

public class ColorBadgeBindingImpl extends SimpleItemBaseBinding  {

    /**
     * Maps view ids that have no binding expression to slots in the array that mapBindings fills.
     * text_cards lands in slot 3, after the root and the two tagged views in slots 0 to 2.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.text_cards, 3);
    }
    /**
     * Bit 0 means the item changed and bit 1 means a full rebind. The constructor replaces the -1
     * start value with 0x2.
     */
    public long dirtyFlags = -1L;

    public ColorBadgeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    private ColorBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        // The icon, the root layout and the date view are found by their binding tags during
        // mapping, so their tags are cleared once the views are held.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateView.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the binding can be found
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks a full first bind; requestRebind then schedules executeBindings.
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
            // The flags are copied and zeroed in one locked step. A setItem that arrives while the
            // views are being written sets a fresh bit and gets its own pass, instead of being
            // wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Date itemGenerationTime = null;
        CardHistory item = this.item;
        int itemBackgroundColor = 0;

        // 0x3 covers both bits, so setItem (0x1) and invalidateAll (0x2) each lead to the same
        // full update. With a null item the colour stays 0 and the date stays null, and both
        // values are still written to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.generationTime
                    itemGenerationTime = item.generationTime;
                    // read item.backgroundColor
                    itemBackgroundColor = item.backgroundColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList is only available from API 21, so older builds skip just this
            // step.
            if (getBuildSdkInt() >= 21) {
                this.iconView.setBackgroundTintList(ColorStateList.valueOf(itemBackgroundColor));
            }

            RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.iconView, itemBackgroundColor);
            RandomNumberFragment.showFormattedDate(this.dateView, itemGenerationTime);
        }
    }

        @Override
        public void setItem(CardHistory Item) {
            this.item = Item;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Property id 1 is the same id that setVariable accepts.
            notifyPropertyChanged(1);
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
        if (1 == variableId) {
            setItem((CardHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
