/*
 * Binds one JalriRexHistory entry to a list row. setItem stores the entry and sets dirty bit 0x1,
 * requestRebind schedules executeBindings, and that pass copies the entry's colour, time and
 * jalriRex text into the views. The dirty mask is read and cleared under the object's lock, so a
 * change made during a rebind stays pending for the next pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history4.JalriRexHistory;
import app.history2.RandomTimeHistoryAdapter;
import app.randomnumber.ui.RandomNumberFragment;

/**
 * JalriRexHistory row binding. Nothing is observed, so only setItem triggers a refresh.
 */
public class BarrierItemBinding extends BarrierItemBaseBinding  {

    /**
     * Maps the barrier's view id to slot 4 of the array that mapBindings fills; the other four
     * slots come from the layout's binding tags.
     */
    public static final android.util.SparseIntArray viewIndexMap = new android.util.SparseIntArray();
    static {
        viewIndexMap.put(R.id.barrier, 4);
    }

    public BarrierItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and returns a five-slot array, which the
        // private constructor unpacks by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIndexMap));
    }

    private BarrierItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot order must match the layout tags: slot 1 is the swatch, slot 3 becomes nameView
        // and slot 2 dateView.
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]);
        // Clearing the binding tags once the views are found frees the root's dataBinding tag to
        // carry this binding object.
        this.colorView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2 makes the first executeBindings pass fill every view, even while item is
            // still null.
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
        JalriRexHistory item = this.item;
        java.util.Date itemGenerationTime = null;
        java.lang.String itemJalriRex = null;
        int colorViewBackgroundColor = 0;

        // Mask 0x3 covers both a new item and a full invalidation. With a null item the defaults
        // stand: colour 0, a null date and null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.generationTime
                    itemGenerationTime = item.generationTime;
                    // read item.jalriRex
                    itemJalriRex = item.jalriRex;
                    // read item.backgroundColor
                    colorViewBackgroundColor = item.backgroundColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices skip the tint but
            // still get applyContrastTint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.colorView.setBackgroundTintList(ColorStateList.valueOf(colorViewBackgroundColor));
            }
            RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.colorView, colorViewBackgroundColor);
            // The generation time is shown in nameView and the jalriRex text in dateView.
            RandomNumberFragment.showFormattedDate(this.nameView, itemGenerationTime);
            TextViewBindingAdapter.setText(this.dateView, itemJalriRex);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so no field change
        // can mark it dirty.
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
    public void setItem(JalriRexHistory Item) {
        this.item = Item;
        synchronized (this) {
            // OR-ing in bit 0x1 keeps any bit already pending, such as 0x2 from the constructor.
            mDirtyFlags |= 0x1L;
        }
        // 10 is the same variable id that setVariable matches for item.
        notifyPropertyChanged(10);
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
            // Setting the mask to 0x2 instead of OR-ing is enough, since 0x2 alone passes the 0x3
            // test and redraws every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves item as it is and returns false, so the caller knows the variable is
        // not part of this layout.
        if (10 == variableId) {
            setItem((JalriRexHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
