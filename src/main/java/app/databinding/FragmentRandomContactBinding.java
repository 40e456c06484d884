/*
 * Data-binding class for the random contact screen; its one observed field, slot 0, is the contact
 * LiveData of the view model. setViewModel sets bit 0x2, a LiveData change reported through
 * onFieldChange sets 0x1, and invalidateAll sets 0x4; any of these schedules executeBindings. That
 * method clears the mask, re-registers the observer on the current view model's LiveData, and
 * writes the contact into the views.
 */
package app.databinding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.google.android.material.button.MaterialButton;
import com.zenreza.android.randomgenerator.BR;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

import app.contacts.ContactLoader;

/**
 * Binds fragment_random_contact: the contact held in viewModel.contact fills textName, textPhone
 * (one number a line) and the photo (R.drawable.profile when it has none). All views are found by
 * id; only the root carries a tag.
 */
public class FragmentRandomContactBinding extends RandomContactBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view_container, 1);
    sViewsWithIds.put(R.id.call_primary_button, 2);
    sViewsWithIds.put(R.id.copy_split_button, 3);
    sViewsWithIds.put(R.id.guideline, 4);
    sViewsWithIds.put(R.id.image_view_contact, 5);
    sViewsWithIds.put(R.id.text_name, 6);
    sViewsWithIds.put(R.id.text_phone, 7);
    sViewsWithIds.put(R.id.text_email, 8);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentRandomContactBinding(DataBindingComponent bindingComponent, View root) {
    // 9 slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentRandomContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed fields; slot 0 is filled by updateLiveDataRegistration in
    // executeBindings.
    super(bindingComponent, root, 1, (FrameLayout) bindings[1], (MaterialButton) bindings[2], (MaterialButton) bindings[3],
        (Guideline) bindings[4], (CircleImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the 0x4 bit, which still falls inside the 0x7 mask checked by executeBindings.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((RandomContactViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RandomContactViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object change (BR._all) marks the contact as changed and asks for a rebind;
        // any other field id, or any other slot, returns false and triggers nothing.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RandomContactViewModel viewModel = this.viewModel;
    ContactLoader.Contact contact = null;
    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model is handled like a null LiveData: slot 0 is registered with null and
      // contact stays null, so the name and phone are cleared and the default photo is shown.
      LiveData<ContactLoader.Contact> viewModelContact = viewModel != null ? viewModel.contact : null;
      // Registering on every bind keeps slot 0 pointed at the current view model's LiveData, so
      // replacing the view model moves the observer to the new one.
      updateLiveDataRegistration(0, viewModelContact);
      if (viewModelContact != null) {
        // getValue is null until the LiveData has a value, which then takes the same path as a
        // missing contact.
        contact = viewModelContact.getValue();
      }
      String name = null;
      String phones = null;
      Uri photoUri = null;
      if (contact != null) {
        name = contact.name;
        // Phones are joined one per line, so a list of "12" and "34" becomes "12\n34"; an empty
        // list gives an empty string and a null list gives null text.
        phones = contact.phones == null ? null : TextUtils.join("\n", contact.phones);
        photoUri = contact.photoUri;
      }
      TextViewBindingAdapter.setText(this.textName, name);
      TextViewBindingAdapter.setText(this.textPhone, phones);
      if (photoUri != null) {
        this.imageView_contact.setImageURI(photoUri);
      } else {
        this.imageView_contact.setImageResource(R.drawable.profile);
      }
    }
  }
}
