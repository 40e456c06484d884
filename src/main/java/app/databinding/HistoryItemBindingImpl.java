/*
 * Binds a CityHistory to the views of HistoryItemBinding. setModel and invalidateAll set bits in
 * dirtyFlags and then call requestRebind. executeBindings later takes and clears those bits under
 * the lock, and if bit 1 or 2 is set it copies the model's color, texts and date into the views.
 * With a null model the views get color 0 and a null text and date.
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

public class HistoryItemBindingImpl extends HistoryItemBinding {

    /**
     * Value 1 marks a new model and 2 marks a full rebind. All reads and writes happen inside
     * synchronized (this).
     */
    public long dirtyFlags;

    public HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 is the root layout and slots 1 to 4 are the row's views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Setting 2 before requestRebind makes the first executeBindings bind every view, even
        // though no model has been set yet.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a setModel that arrives while
        // binding runs leaves bit 1 set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        app.history4.CityHistory cityHistory = this.model;
        int backgroundColor = 0;
        String cityDescription = null;
        Date generationDate = null;
        String cityTitle = null;
        boolean modelIsNull = (dirtyFlags & 3) != 0 && cityHistory == null;

        // Example: after setModel(x) with a non-null x, the flags are 1 and 1 & 3 is non-zero, so
        // x's fields are read. After setModel(null) the defaults above stay.
        if ((dirtyFlags & 3) != 0 && !modelIsNull) {
            cityDescription = cityHistory.cityDescription;
            backgroundColor = cityHistory.backgroundColor;
            generationDate = cityHistory.generationTime;

            cityTitle = cityHistory.cityTitle;
        }
        // Bits 1 and 2: model changed or first binding.
        if ((dirtyFlags & 3) != 0) {
            // setBackgroundTintList exists from API 21, so older devices only get the
            // applyContrastTint call.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                icon.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            RandomTimeViewHolder.applyContrastTint(icon, backgroundColor);
            // titleView receives the description and subtitleView receives the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, cityDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, cityTitle);
            RandomNumberFragment.showFormattedDate(dateView, generationDate);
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
    public void setModel(app.history4.CityHistory model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 8 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(8);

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
        if (8 == variableId) {
            setModel((app.history4.CityHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
