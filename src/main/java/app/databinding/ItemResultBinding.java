/*
 * Binds one BridaRexHistory record onto a row: an icon tinted with the record's color, its
 * generation time, its question and its prediction shown behind a ">" prefix. The constructor
 * unpacks the views, tags the root with this binding, sets the invalidate-all bit and requests a
 * rebind. setViewModel or setVariable replace the record and mark it dirty. executeBindings
 * snapshots and clears dirtyFlags under the instance lock, reads the record's fields and pushes
 * them into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.zenreza.android.randomgenerator.R;

import app.history4.BridaRexHistory;

public class ItemResultBinding extends TicketItemBinding {

    /**
     * Bit 0x1 flags a replaced view model and 0x2 a full invalidation; -1 keeps every bit set
     * until the constructor runs.
     */
    public long dirtyFlags = -1L;

    public ItemResultBinding(DataBindingComponent bindingComponent, View root) {
        // Five views are collected by tag into an array, root at slot 0, which the private
        // constructor casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1], (TextView) bindings[4]
                , (TextView) bindings[3], (TextView) bindings[2]);
        this.imageIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textTitle.setTag(null);
        this.textDate.setTag(null);
        this.textLucky.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // With only 0x2 set, the first pass still binds every view because it passes the 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change ever schedules a rebind.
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
            // Snapshot and reset happen together under the lock, so a record set during the view
            // updates sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int colorPrediction = 0;
        java.lang.String stringPredictionStringQuestionFormatStringPrediction = null;
        app.history4.BridaRexHistory viewModel = this.viewModel;
        java.util.Date viewModelGenerationTime = null;
        java.lang.String viewModelQuestion = null;
        java.lang.String viewModelPrediction = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.backgroundColor
                colorPrediction = viewModel.backgroundColor;
                // read viewModel.prediction
                viewModelPrediction = viewModel.prediction;
                // read viewModel.question
                viewModelQuestion = viewModel.question;
                // read viewModel.generationTime
                viewModelGenerationTime = viewModel.generationTime;
            }


            // String concatenation turns a prediction of "Yes" into ">Yes"; a null prediction,
            // including the null-record case, becomes ">null".
            stringPredictionStringQuestionFormatStringPrediction = ">" + viewModelPrediction;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tint list needs API 21; below it only applyContrastTint runs.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageIcon.setBackgroundTintList(android.content.res.ColorStateList.valueOf(colorPrediction));
            }
            app.history2.RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.imageIcon, colorPrediction);
            // textTitle receives the generation time, textDate the prefixed prediction and
            // textLucky the question.
            app.randomnumber.ui.RandomNumberFragment.showFormattedDate(this.textTitle, viewModelGenerationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, stringPredictionStringQuestionFormatStringPrediction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLucky, viewModelQuestion);
        }
    }

    @Override
    public void setViewModel(BridaRexHistory viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 12 matches the id accepted in setVariable.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending 0x1 with 0x2, which still satisfies the 0x3 mask, so no
            // update is skipped.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false; a non-BridaRexHistory value throws ClassCastException at the
        // cast.
        if (12 == variableId) {
            setViewModel((BridaRexHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
