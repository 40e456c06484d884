/*
 * Binds a ticket row to an EvtaTecHistory using a dirty-flag cycle. setItemViewModel sets bit 0x1,
 * the constructor and invalidateAll set bit 0x2, and each of them requests a rebind.
 * executeBindings takes a snapshot of the bits and clears them under the lock. If either bit was
 * set, it then writes the formatted generation time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import java.util.Date;

import app.history4.EvtaTecHistory;
import app.randomnumber.ui.RandomNumberFragment;

/**
 * Binds a EvtaTecHistory item. Only the generation time is written to a view; the image and
 * the other texts are not touched here.
 */
public class TicketBinding extends ResultItemBinding {

    /**
     * Four views are found by id in slots 2 to 5 of the six requested. Slot 0 is the root, and
     * slot 1 holds a TextView that has no entry here.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.image_ticket, 2);
        viewIds.put(R.id.text_ticket, 3);
        viewIds.put(R.id.text_is_lucky, 4);
        viewIds.put(R.id.guideline, 5);
    }

    public TicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    // Binds the views mapped from the layout by id
    private TicketBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Guideline) bindings[5],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // A local snapshot, so bits set by a setter during this pass stay in the field for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EvtaTecHistory viewModelGenerationTime = this.viewModel;
        Date generationTime = null;
        // A null view model leaves generationTime null, and that null is still passed to
        // showFormattedDate.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelGenerationTime != null) {
                generationTime = viewModelGenerationTime.generationTime;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setItemViewModel the bits are 0x1, and 0x1 & 0x3 is 1, so the date
            // text is rewritten. A later pass with no new calls sees 0 and writes nothing.
            RandomNumberFragment.showFormattedDate(this.firstText, generationTime);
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
    public void setItemViewModel(EvtaTecHistory itemViewModel) {
        this.viewModel = itemViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 bit from the constructor or invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable routes to this method.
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
            // A variable of another type makes this cast throw ClassCastException.
            setItemViewModel((EvtaTecHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
