/*
 * Binds an image row that has no binding expressions. The constructor maps the root and
 * image_random, and executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;
import app.history4.ImageHistory;

public class RandomImageBindingImpl extends ImageItemBinding  {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // image_random takes slot 1, the only slot after the root in the two-slot array.
        sViewIds.put(R.id.image_random, 1);
    }
    public long dirtyFlags = -1L;

    public RandomImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }

    private RandomImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Marks a first bind so that the pending state is cleared by one executeBindings pass.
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
        // Clearing the flags is all a pass does here; afterwards hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

        @Override
        public void setItem(ImageHistory Item) {
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only sets the flag and requests a pass; no view changes as a result.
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
