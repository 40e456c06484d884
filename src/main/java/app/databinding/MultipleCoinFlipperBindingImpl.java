/*
 * Keeps two views of the coin-flip screen in step with MultipleCoinFlipperViewModel: the count
 * LiveData fills the count field, and the date LiveData fills the status text. Setting the view
 * model marks both values for a read. Each LiveData is then observed through a local field slot,
 * and its changes come back through onFieldChange, which sets only that LiveData's dirty bit.
 * executeBindings takes and clears the bits, updates just the views whose masks match, and
 * re-registers each LiveData it reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel;
import com.google.android.material.button.MaterialButton;
import app.randomnumber.ui.RandomNumberFragment;

import java.util.Date;

public class MultipleCoinFlipperBindingImpl extends CoinFlipperBaseBinding  {

    /**
     * Maps views found by id to slots 3 to 13. Slots 1 and 2 hold the tagged status and count
     * views, and slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ad_view_container, 3);
        sViewIds.put(R.id.generated_numbers_container, 4);
        sViewIds.put(R.id.recycler_view_coins, 5);
        sViewIds.put(R.id.text_coin_statistics, 6);
        sViewIds.put(R.id.button_copy, 7);
        sViewIds.put(R.id.button_clear, 8);
        sViewIds.put(R.id.row_number_of_generations, 9);
        sViewIds.put(R.id.text_number_of_generations, 10);
        sViewIds.put(R.id.button_decrease_number_of_generations, 11);
        sViewIds.put(R.id.button_increase_number_of_generation, 12);
        sViewIds.put(R.id.button_generate, 13);
    }
    // bit 0: date, bit 1: count, bit 2: view model, bit 3: initial binding
    public long dirtyFlags = -1L;

    public MultipleCoinFlipperBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewIds));
    }

    private MultipleCoinFlipperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves two local fields: slot 0 observes the date LiveData and slot 1
        // observes the count LiveData. The views that follow are passed in the order the base
        // constructor expects.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[3]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (ImageView) bindings[11]
                , (MaterialButton) bindings[13]
                , (ImageView) bindings[12]
                , (EditText) bindings[2]
                , (View) bindings[4]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[10]
                );
        this.countEditText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // 0x8 is the full-rebind bit, so the first executeBindings reads both LiveData values.
            dirtyFlags = 0x8L;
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
        // localFieldId is the slot number given to updateLiveDataRegistration; any other slot
        // returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDate((LiveData<Date>) object, fieldId);
        case 1 :
            return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(LiveData<Date> ViewModelDate, int fieldId) {
        // LiveData changes arrive with fieldId 0. Returning true tells the caller that a rebind is
        // needed; any other fieldId sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Date viewModelDateGet = null;
        LiveData ViewModelDate = null;
        LiveData ViewModelCount = null;
        Integer viewModelCountGet = null;
        MultipleCoinFlipperViewModel viewModel = this.viewModel;
        String viewModelCountGetToString = null;

        // 0xd is the date, view model and full-rebind bits; 0xe is the count, view model and
        // full-rebind bits. For example, when the count changes the flags are 0x2. 0x2 & 0xe is
        // 0x2, so the count is re-read, while 0x2 & 0xd is 0, so the date is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    ViewModelDate = viewModel.date;
                }
                // Points slot 0 at the current view model's date LiveData, so after a view model
                // swap the new LiveData is the one observed. With no view model, null is passed.
                updateLiveDataRegistration(0, ViewModelDate);

                if (ViewModelDate != null) {
                    // read viewModel.date.getValue()
                    viewModelDateGet = (Date) ViewModelDate.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    ViewModelCount = viewModel.count;
                }
                updateLiveDataRegistration(1, ViewModelCount);

                if (ViewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGet = (Integer) ViewModelCount.getValue();
                }
                // safeUnbox turns a null count into 0, so an unset count shows "0" instead of
                // throwing.
                viewModelCountGetToString = String.valueOf(ViewDataBinding.safeUnbox(viewModelCountGet));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.countEditText, viewModelCountGetToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This also runs when the date is null, in which case null is passed to
            // showFormattedDate.
            RandomNumberFragment.showFormattedDate(this.statusView, viewModelDateGet);
        }
    }

    @Override
    public void setViewModel(MultipleCoinFlipperViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // The view model bit 0x4 is in both masks, so a new view model refreshes both views.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((MultipleCoinFlipperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
