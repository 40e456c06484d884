/*
 * Binds one RiverHistory record onto a list row: an icon tinted with the record's color and three
 * text views for its time, description and title. The constructor unpacks the views, registers
 * itself on the root under R.id.dataBinding, marks the binding dirty and asks for a rebind.
 * setViewModel and setVariable swap the record in and ask again. executeBindings then takes and
 * clears dirtyFlags under the instance lock and copies the record's fields into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenreza.android.randomgenerator.R;

import app.history4.RiverHistory;

public class ItemHistoryBinding extends ResultBinding {

    /**
     * Bit 0x1 means the view model was replaced and 0x2 means invalidate all; starting at -1 sets
     * every bit until the constructor narrows it.
     */
    public long dirtyFlags = -1L;

    public ItemHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers the layout's five bound views into an array that the private
        // constructor unpacks by index, root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[2]);
        this.imageIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textName.setTag(null);
        this.textValue.setTag(null);
        this.textStatus.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the invalidate-all bit is set, so the first pass binds every view even before
            // any record is supplied.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a record set while views are
            // updating sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int riverValueCount = 0;
        java.lang.String riverValueDescription = null;
        app.history4.RiverHistory viewModel = this.viewModel;
        java.util.Date viewModelGenerationTime = null;
        java.lang.String viewModelRiverType = null;
        // Mask 0x3 accepts either bit; with a null record the views receive color 0 and null
        // strings.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.riverDescription
                riverValueDescription = viewModel.riverDescription;
                // read viewModel.backgroundColor
                riverValueCount = viewModel.backgroundColor;
                // read viewModel.riverTitle
                viewModelRiverType = viewModel.riverTitle;
                // read viewModel.generationTime
                viewModelGenerationTime = viewModel.generationTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setBackgroundTintList exists only from API 21, so older devices get only the
            // applyContrastTint call.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageIcon.setBackgroundTintList(android.content.res.ColorStateList.valueOf(riverValueCount));
            }
            app.history2.RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.imageIcon, riverValueCount);
            // The generation time goes into textName, the description into textValue and the title
            // into textStatus.
            app.randomnumber.ui.RandomNumberFragment.showFormattedDate(this.textName, viewModelGenerationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textValue, riverValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, viewModelRiverType);
        }
    }

    @Override
    public void setViewModel(RiverHistory viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Id 8 is the same id setVariable accepts, so listeners and setVariable agree on it.
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending 0x1, but 0x2 alone still passes the 0x3
            // mask so every view is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type fails the cast with
        // ClassCastException.
        if (8 == variableId) {
            setViewModel((RiverHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
