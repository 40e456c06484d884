/*
 * Wires the month screen's views for MonthFragmentBinding, finding them through includeIds. The
 * dirty flags follow the same scheme as the other bindings, but executeBindings only clears them
 * and sets no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel;

public class MonthFragmentBindingImpl extends MonthFragmentBinding {

    /**
     * Passed as the last mapBindings argument, so the view with each id lands at the mapped slot:
     * slot 1 is the calendar include, 2 the ad container and 3 the button, while slot 0 is the
     * root.
     */
    public static final SparseIntArray includeIds = new SparseIntArray();

    static {
        includeIds.put(R.id.include_calendar, 1);
        includeIds.put(R.id.ad_view_container, 2);
        includeIds.put(R.id.button_generate, 3);
    }

    public long dirtyFlags;

    public MonthFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, includeIds));
    }

    private MonthFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (Button) bindings[3],
                bindings[1] != null ? AppComponentBuilder.bind((View) bindings[1])
                        : null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Flag 2 makes hasPendingBindings return true until the first executeBindings clears it.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
    public void setModel(RandomMonthViewModel model) {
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
        // This layout declares no variable with a BR id.
        return false;
    }
}
