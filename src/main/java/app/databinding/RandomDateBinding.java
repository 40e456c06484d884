/*
 * Maps the random-date layout's views into the base binding's fields and keeps the
 * RandomDateViewModel it is given. setViewModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings only reads those bits and clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenreza.android.randomgenerator.R;

/**
 * Binds fragment_random_date. The fragment and DateObserver fill the views; the view model is only held.
 */
public class RandomDateBinding extends databinding.FragmentRandomDateBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and the seven ids take slots 1 to 7, which is why mapBindings gets a count
   * of 8.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view_container, 1);
    sViewsWithIds.put(R.id.end_date_button, 2);
    sViewsWithIds.put(R.id.from_date_text, 3);
    sViewsWithIds.put(R.id.generate_button, 4);
    sViewsWithIds.put(R.id.result_layout, 5);
    sViewsWithIds.put(R.id.start_date_button, 6);
    sViewsWithIds.put(R.id.to_date_text, 7);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public RandomDateBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private RandomDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The result_layout view is wrapped by CalendarGridBinding.bind, and the base receives null
    // when that view is absent. Four views are passed as plain View, so the base knows no widget
    // type for them.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2], (TextView) bindings[3], (View) bindings[4], bindings[5] != null ? CalendarGridBinding.bind((View) bindings[5]) : null, (View) bindings[6], (TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only variable id 18 is accepted; any other id returns false. Passing a value of another type
    // under id 18 throws ClassCastException.
    if (18 == variableId) {
      setViewModel((com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies the listeners registered on this binding that property 18 changed, then schedules
    // executeBindings.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the bits under the lock keeps a concurrent setViewModel from being
      // lost.
      mDirtyFlags = 0;
    }
    com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel item = this.viewModel;
    if ((dirtyFlags & 0x3L) != 0) {
    }
  }
}
