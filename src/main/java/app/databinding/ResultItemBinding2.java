/*
 * Fills a password-history row from a PasswordHistory. The image gets a background tint and a
 * contrast tint from backgroundColor, one text gets the formatted generationTime and the other
 * gets the password. setSummaryViewModel and invalidateAll set a dirty bit and request a rebind.
 * executeBindings later takes and clears the bits under the lock and rewrites every view if either
 * bit was set.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import java.util.Date;

import app.history2.RandomTimeHistoryAdapter.RandomTimeViewHolder;
import app.history4.PasswordHistory;
import app.randomnumber.ui.RandomNumberFragment;

public class ResultItemBinding2 extends SummaryBinding {

    /**
     * Only the barrier is found by id, in slot 4. Slot 0 is the root, and slots 1 to 3 of the five
     * are filled by mapBindings without an entry here.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.barrier, 4);
    }

    public ResultItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    // Binds the views mapped from the layout by id
    private ResultItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (Barrier) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local shadows the field, so the rest of the method tests only the snapshot. A
        // setter called meanwhile sets bits in the field, and they are handled on the next pass.
        long dirtyFlags = 0;
        int backgroundColor = 0;
        String generationTimeTempPassword = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasswordHistory viewModelGenerationTimeTempPassword = this.viewModel;
        Date generationTime = null;
        // Mask 0x3 covers bit 0x1 from setSummaryViewModel and bit 0x2 from the constructor or
        // invalidateAll. Example: right after construction the bits are 0x2, and 0x2 & 0x3 is 2.
        // With no view model set, the views then get color 0, a null date and null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModelGenerationTimeTempPassword != null) {
                backgroundColor = viewModelGenerationTimeTempPassword.backgroundColor;
                generationTime = viewModelGenerationTimeTempPassword.generationTime;
                generationTimeTempPassword = viewModelGenerationTimeTempPassword.password;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The background tint list is applied only when the SDK is 21 or later. applyContrastTint and the
            // text updates run either way.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageView.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
            }
            RandomTimeViewHolder.applyContrastTint(imageView, backgroundColor);
            RandomNumberFragment.showFormattedDate(firstText, generationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, generationTimeTempPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the field under the same lock that executeBindings uses to clear it, so a pass
        // that is under way is not reported as already finished.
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
    public void setSummaryViewModel(PasswordHistory summaryViewModel) {
        this.viewModel = summaryViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from the constructor or invalidateAll, so the full pass
            // it asked for is not lost.
            dirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable routes to this method.
        notifyPropertyChanged(16);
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
        if (16 == variableId) {
            // A variable of another type makes this cast throw ClassCastException instead of
            // returning false.
            setSummaryViewModel((PasswordHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
