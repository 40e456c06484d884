/*
 * Binds a TimeHistory to ResultItemBinding3's views. setModel sets dirty bit 1 and invalidateAll
 * sets 2, and each then calls requestRebind. executeBindings takes and clears the bits under the
 * lock. When either bit is set, it writes the model's color to the icon, its generation time to
 * dateView and its time text to titleView.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.history2.RandomTimeHistoryAdapter.RandomTimeViewHolder;
import app.randomnumber.ui.RandomNumberFragment;

import com.zenreza.android.randomgenerator.R;

import java.util.Date;

public class ResultItemBindingImpl extends ResultItemBinding3 {


    public long dirtyFlags;

    public ResultItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the date view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ResultItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starting at 2 makes the first pass bind every view, using default values if no model is
        // set yet.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The snapshot and reset happen together, so bits set while binding runs are kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.history4.TimeHistory timeHistory = this.model;
        String time = null;
        Date generationDate = null;
        int backgroundColor = 0;
        // With a null model nothing is read: the icon gets color 0 and both text views get null.
        boolean modelIsNull = (dirtyFlags & 3) != 0 && timeHistory == null;
        if ((dirtyFlags & 3) != 0 && !modelIsNull) {
            generationDate = timeHistory.generationTime;
            time = timeHistory.time;
            backgroundColor = timeHistory.backgroundColor;
        }

        // Bits 1 and 2: model changed or first binding.
        if ((dirtyFlags & 3) != 0) {
            // The tint call is limited to API 21 and later, where setBackgroundTintList exists;
            // applyContrastTint runs on every level.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                icon.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            RandomTimeViewHolder.applyContrastTint(icon, backgroundColor);
            RandomNumberFragment.showFormattedDate(dateView, generationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, time);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setModel(app.history4.TimeHistory model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 17 is also the only id that setVariable maps to this model.
        notifyPropertyChanged(17);

        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Example: setVariable(17, history) calls setModel and returns true, while setVariable(8,
        // history) changes nothing and returns false.
        if (17 == variableId) {
            setModel((app.history4.TimeHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
