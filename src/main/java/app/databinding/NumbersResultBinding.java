/*
 * Connects a number-history row to its NumberHistory item. setItem stores the item, sets dirty bit
 * 0x1 and schedules a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * bits under the lock and, when either bit is set, writes the colour tint, the date, the numbers
 * and the expanded state into the views.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.history2.RandomTimeHistoryAdapter;
import app.randomnumber.ui.RandomNumberFragment;
import com.zenreza.android.randomgenerator.R;
import java.util.Date;

/**
 * Binds a NumberHistory row: colour icon, generation time, the numbers (comma separated) and the expanded state (pinned).
 */
public class NumbersResultBinding extends NumberItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the mapped array is the root and the four ids fill slots 1 to 4, which matches the
   * count of 5 passed to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_icon, 1);
    sViewsWithIds.put(R.id.text_date, 2);
    sViewsWithIds.put(R.id.image_view, 3);
    sViewsWithIds.put(R.id.text_numbers, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public NumbersResultBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NumbersResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields because nothing here is observed; onFieldChange below returns false
    // for any field.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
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
    // Only id 10 is accepted, and any other id returns false without touching item. A value under
    // id 10 that is not a NumberHistory throws ClassCastException.
    if (10 == variableId) {
      setItem((app.history4.NumberHistory) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(app.history4.NumberHistory item) {
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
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
      // Because the bits are cleared inside the lock, a setItem that arrives during this pass
      // marks a bit for the next pass.
      mDirtyFlags = 0;
    }
    app.history4.NumberHistory item = this.item;
    if ((dirtyFlags & 0x3L) != 0) {
      int color = 0;
      Date generationTime = null;
      String numbers = null;
      boolean pinned = false;
      if (item != null) {
        color = item.backgroundColor;
        generationTime = item.generationTime;
        // For generatedNames [3, 7, 12] this gives "3, 7, 12". A null item leaves numbers null,
        // pinned false and colour 0.
        numbers = item.generatedNumbers == null ? null : TextUtils.join(", ", item.generatedNumbers);
        pinned = item.pinned;
      }
      // Tinting needs API 21, so older devices only get applyContrastTint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        imageIcon.setBackgroundTintList(ColorStateList.valueOf(color));
      }
      RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(imageIcon, color);
      RandomNumberFragment.showFormattedDate(this.textDate, generationTime);
      TextViewBindingAdapter.setText(this.textNumbers, numbers);
      // pinned is the expanded flag ActionClickListener toggles.
      this.expandableInfo.setVisibility(pinned ? View.VISIBLE : View.GONE);
      // When pinned is true the numbers are shown and the arrow is turned 180 degrees; otherwise
      // the numbers are gone and the arrow sits at 0. A null item therefore shows the row
      // collapsed.
      this.imageView.setRotation(pinned ? 180f : 0f);
    }
  }
}
