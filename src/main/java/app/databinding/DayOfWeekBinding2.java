/*
 * Binds a day-of-week layout. mapBindings finds the bound views and passes them to
 * DayOfWeekBinding, and the included calendar is wrapped in its own CalendarGridBinding. No view
 * values are ever written. The constructor and invalidateAll set a pending bit and call
 * requestRebind, which schedules a pass. executeBindings then only clears that bit, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel;

public class DayOfWeekBinding2 extends DayOfWeekBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so these three ids take slots 1 to 3 of the four requested.
     */
    public static final SparseIntArray viewIds;

    /**
     * Bit 0x2 is the only bit this class sets, and any nonzero value makes hasPendingBindings
     * report work.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.include_calendar, 1);
        viewIds.put(R.id.ad_view_container, 2);
        viewIds.put(R.id.button_generate, 3);
    }

    public DayOfWeekBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Binds the views mapped from the layout by id
    private DayOfWeekBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If slot 1 is null, the calendar binding is null instead of a bind call on a null view.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[2],
                (Button) bindings[3],
                bindings[1] != null ? CalendarGridBinding.bind((View) bindings[1]) : null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void setModel(RandomDayOfWeekViewModel model) {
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
        // This layout declares no variable with a BR id.
        return false;
    }
}
