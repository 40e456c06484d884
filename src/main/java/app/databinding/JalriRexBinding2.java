/*
 * Binds a RandomJalriRexViewModel to a screen whose TextSwitcher shows the current topic and whose
 * text view shows a date, both read from LiveData held by the view model. The constructor maps
 * tagged and id-only views, tags the root with this binding and requests a full rebind. During
 * executeBindings the binding registers observers on the two LiveData fields. Their changes come
 * back through onFieldChange, which sets a per-field dirty bit so the next pass refreshes only the
 * affected view. All access to dirtyFlags is synchronized on the instance.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel;
import com.google.android.material.button.MaterialButton;

import java.util.Date;

public class JalriRexBinding2 extends JalriRexBinding {

    /**
     * Maps views that carry no binding tag to array slots 3 to 7; slots 0 to 2 are filled from
     * tags.
     */
    public static final SparseIntArray INDEX_BY_ID;

    static {
        INDEX_BY_ID = new SparseIntArray();
        INDEX_BY_ID.put(R.id.ad_view_container, 3);
        INDEX_BY_ID.put(R.id.view_container, 4);
        INDEX_BY_ID.put(R.id.button_copy, 5);
        INDEX_BY_ID.put(R.id.button_clear, 6);
        INDEX_BY_ID.put(R.id.button_generate, 7);
    }

    /**
     * Bits: 0x1 date changed, 0x2 topic changed, 0x4 view model replaced, 0x8 invalidate all; -1
     * sets them all until the constructor runs.
     */
    public long dirtyFlags = -1L;

    public JalriRexBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, INDEX_BY_ID));
    }

    private JalriRexBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, 0 for date and 1 for topic, matching the
        // localFieldId cases in onFieldChange.
        super(bindingComponent, root, 2,
                (FrameLayout) bindings[3], (Button) bindings[6], (Button) bindings[5]
                , (MaterialButton) bindings[7], (TextSwitcher) bindings[2], (TextView) bindings[1]
                , (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.topicSwitcher.setTag(null);
        this.topicText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the invalidate-all bit, which both the 0xd and 0xe masks contain, so the first
            // pass binds the topic and the date.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each LiveData change
        // lands in its own handler.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDate((LiveData<Date>) object, fieldId);
            case 1:
                return this.onChangeViewModelTopic((LiveData<String>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelDate(LiveData<Date> viewModelDate, int fieldId) {
        // Only fieldId 0 marks the date dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;

        }
        return false;
    }

    private boolean onChangeViewModelTopic(LiveData<String> viewModelTopic, int fieldId) {
        // Sets bit 0x2 so only the topic path reruns; the date path is left alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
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
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and cleared under the lock so a LiveData emission during the view
            // updates sets fresh bits and is handled on a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String topicGetValue = null;
        java.util.Date dateGetValue = null;
        com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.util.Date> viewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopic = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd covers date changed, view model replaced and invalidate all; for example
            // flags 0x2 from a topic emission fail this test and pass 0xe, so only topicSwitcher
            // updates.
            if ((dirtyFlags & 0xdL) != 0) {
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    // Moves the slot 0 observer onto the current date LiveData; passing null when
                    // the view model is null drops the registration.
                    updateLiveDataRegistration(0, viewModelDate);

                    if (viewModelDate != null) {
                        // read viewModel.date.getValue()
                        dateGetValue = viewModelDate.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.topic
                        viewModelTopic = viewModel.topic;
                    }
                    // Same as slot 0 but for topic, so emissions reach onChangeViewModelTopic.
                    updateLiveDataRegistration(1, viewModelTopic);

                    if (viewModelTopic != null) {
                        // read viewModel.topic.getValue()
                        topicGetValue = viewModelTopic.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // TextSwitcher.setText swaps to its next child view, so each topic change shows
            // through the switcher rather than editing one view in place.
            this.topicSwitcher.setText(topicGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // topicText receives the date, not the topic.
            app.randomnumber.ui.RandomNumberFragment.showFormattedDate(this.topicText, dateGetValue);
        }
    }

    @Override
    public void setViewModel(RandomJalriRexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 lies in both masks, so a new view model re-registers and rereads both
            // LiveData fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x8, which both masks contain, so nothing is skipped.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and a wrong value type fails the
        // cast.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomJalriRexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
