/*
 * Binds the random card screen to RandomCardViewModel: the count LiveData fills the count field,
 * and the date LiveData fills the date text. setViewModel stores the model and marks both values
 * dirty. Each LiveData is observed through its own local field slot, and its changes come back
 * through onFieldChange as a single dirty bit. executeBindings takes and clears the bits under the
 * lock, re-registers the LiveData it reads, and writes only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenreza.android.easyflipview.EasyFlipView;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.randomnumber.ui.RandomNumberFragment;

import java.util.Date;

public class RandomCardFragmentBindingImpl extends RandomCardFragmentBinding  {

    /**
     * Maps the twenty-one views found by id to slots 3 to 23. Slots 1 and 2 are the tagged date
     * and count views, and slot 0 is the root layout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.ad_view_container, 3);
        sViewIds.put(R.id.generated_numbers_container, 4);
        sViewIds.put(R.id.recycler_view_cards, 5);
        sViewIds.put(R.id.flip_view_card, 6);
        sViewIds.put(R.id.image_card_front, 7);
        sViewIds.put(R.id.image_card_back, 8);
        sViewIds.put(R.id.button_copy, 9);
        sViewIds.put(R.id.button_clear, 10);
        sViewIds.put(R.id.guideline, 11);
        sViewIds.put(R.id.scroll_view_parameters, 12);
        sViewIds.put(R.id.row_deck, 13);
        sViewIds.put(R.id.text_deck, 14);
        sViewIds.put(R.id.text_deck_type_name, 15);
        sViewIds.put(R.id.row_number_of_generations, 16);
        sViewIds.put(R.id.text_number_of_generations, 17);
        sViewIds.put(R.id.button_decrease_number_of_generations, 18);
        sViewIds.put(R.id.button_increase_number_of_generation, 19);
        sViewIds.put(R.id.row_no_repeat, 20);
        sViewIds.put(R.id.text_no_repeat, 21);
        sViewIds.put(R.id.checkbox_no_repeat, 22);
        sViewIds.put(R.id.button_generate, 23);
    }
    // bit 0: date, bit 1: count, bit 2: view model, bit 3: initial binding
    public long dirtyFlags = -1L;

    public RandomCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 24 is the array size: the root, two tagged views and twenty-one views looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewIds));
    }

    private RandomCardFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives slot 0 to the date LiveData and slot 1 to the count
        // LiveData. The views must follow RandomCardFragmentBinding's parameter order exactly.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[3]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[9]
                , (ImageView) bindings[18]
                , (MaterialButton) bindings[23]
                , (ImageView) bindings[19]
                , (MaterialCheckBox) bindings[22]
                , (EditText) bindings[2]
                , (EasyFlipView) bindings[6]
                , (View) bindings[4]
                , (Guideline) bindings[11]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[20]
                , (ConstraintLayout) bindings[16]
                , (ScrollView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[1]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                );
        // These three views were matched by binding tags, so the tags are cleared once the views
        // are held in fields.
        this.editTextCount.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textDate.setTag(null);
        // Stores this binding on the root view so it can be found again from the root.
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // A full first bind, so both views are filled on the first pass.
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
        // Any slot other than 0 or 1 is not tracked and returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelDate((LiveData<Date>) object, fieldId);
        case 1 :
            return onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(LiveData<Date> ViewModelDate, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, sets bit 0; returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData ViewModelCount, int fieldId) {
        // Same rule as for the date, but setting bit 1.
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
            // The flags are taken and zeroed together, so a change that lands during the view
            // writes sets a new bit and is not wiped.
            this.dirtyFlags = 0;
        }
        Date viewModelDateGet = null;
        LiveData ViewModelDate = null;
        LiveData ViewModelCount = null;
        Integer viewModelCountGet = null;
        RandomCardViewModel viewModel = this.mViewModel;
        String viewModelCountGetToString = null;

        // For example, after setViewModel the flags are 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
        // nonzero, so the date and the count are both read and written.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.date
                    ViewModelDate = viewModel.date;
                }
                // Re-pointing slot 0 each pass keeps the observer on the current view model's date
                // LiveData; with no view model it receives null.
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
                // A null or unset count is unboxed to 0, so the field shows "0".
                viewModelCountGetToString = String.valueOf(ViewDataBinding.safeUnbox(viewModelCountGet));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Written only when the count, the view model or a full rebind is marked.
            TextViewBindingAdapter.setText(this.editTextCount, viewModelCountGetToString);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Written only when the date, the view model or a full rebind is marked; a null date
            // is still passed on.
            RandomNumberFragment.showFormattedDate(this.textDate, viewModelDateGet);
        }
    }

        @Override
        public void setViewModel(RandomCardViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            // The property id 18 is notified after the model is stored and before the rebind
            // request.
            notifyPropertyChanged(18);
            requestRebind();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x8. Nothing is lost, because 0x8 lies in both masks
            // and makes every view update.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false.
        if (com.zenreza.android.randomgenerator.BR.viewModel == variableId) {
            setViewModel((RandomCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
