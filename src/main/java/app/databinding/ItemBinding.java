/*
 * Binds one DayOfWeekHistory entry to a list row. setItem stores the entry and marks bit 0x1, then
 * requestRebind schedules executeBindings. That pass takes the mask under the lock, clears it, and
 * copies the colour, weekday text and time into the views.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history4.DayOfWeekHistory;
import app.history2.RandomTimeHistoryAdapter;
import app.randomnumber.ui.RandomNumberFragment;

public class ItemBinding extends ItemBaseBinding  {

    public ItemBinding(DataBindingComponent bindingComponent, View view) {
        // No id map is passed, since all four views carry binding tags and fill slots 0 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private ItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the swatch, slot 2 nameView and slot 3 dateView; this order must match the
        // layout tags.
        super(bindingComponent, view, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.colorView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting from 0x2 makes the first executeBindings pass draw every view before any
            // item arrives.
            mDirtyFlags = 0x2L;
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
        DayOfWeekHistory item = this.item;
        int colorViewBackgroundColor = 0;
        java.util.Date itemGenerationTime = null;
        java.lang.String itemDayOfWeek = null;
        // With a null item the defaults stand: the swatch is tinted with colour 0 and both text
        // setters receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.backgroundColor
                    colorViewBackgroundColor = item.backgroundColor;
                    // read item.generationTime
                    itemGenerationTime = item.generationTime;
                    // read item.dayOfWeek
                    itemDayOfWeek = item.dayOfWeek;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The tint-list call needs API 21; applyContrastTint still runs on every version.
                if (ViewDataBinding.getBuildSdkInt() >= 21) {
                    this.colorView.setBackgroundTintList(ColorStateList.valueOf(colorViewBackgroundColor));
                }
                RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.colorView, colorViewBackgroundColor);
                // Here the weekday goes to nameView and the date to dateView.
                TextViewBindingAdapter.setText(this.nameView, itemDayOfWeek);
                RandomNumberFragment.showFormattedDate(this.dateView, itemGenerationTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    public void setItem(DayOfWeekHistory Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 from construction or invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // 7 is the id that setVariable maps to item.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the mask with 0x2 is enough, because the 0x3 test then redraws all three
            // views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false and leaves item as it is.
        if (7 == variableId) {
            setItem((DayOfWeekHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
