/*
 * Data-binding class for the dice roller screen: it maps seven child views into fixed slots of a
 * bindings array and hands them to the superclass constructor, then tracks rebind needs with a bit
 * mask. setViewModel or invalidateAll sets a bit in that mask and schedules a rebind.
 * executeBindings later takes and clears the mask under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenreza.android.randomgenerator.R;

/**
 * Binds fragment_dice_roller. DiceObserver fills the views; the view model is only held.
 */
public class DiceRollerBindingImpl extends DiceRollerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the array built by mapBindings; slot 0 is the root, so
   * the slots run 1 to 7 and match the casts in the private constructor.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_view_container, 1);
    sViewsWithIds.put(R.id.button_clear, 2);
    sViewsWithIds.put(R.id.button_copy, 3);
    sViewsWithIds.put(R.id.image_add_dice, 4);
    sViewsWithIds.put(R.id.recycler_view_dices, 5);
    sViewsWithIds.put(R.id.recycler_view_generated_dices, 6);
    sViewsWithIds.put(R.id.text_dice_sum, 7);
  }

  /**
   * Bit mask of pending work: bit 0x1 marks a new view model and bit 0x2 a full invalidation. It
   * starts as all ones, but the constructor's call to invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DiceRollerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 8 is the slot count: the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DiceRollerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (View) bindings[2], (View) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last so the first bind is scheduled only after the views and the root tag are in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a 0x1 bit already set is dropped; 0x2 alone still passes the
      // 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending; only executeBindings clears the mask back to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 18 is accepted; for any other id the method returns false and changes
    // nothing.
    if (18 == variableId) {
      setViewModel((com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The superclass was given zero observed fields, so there are no field changes to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing inside the lock means a setViewModel call racing with the bind
      // sets its bit in the fresh mask and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel item = this.mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
    }
  }
}
