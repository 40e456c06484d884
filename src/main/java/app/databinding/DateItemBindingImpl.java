/*
 * Maps the row layout's views into slots and writes one DateHistory onto them. Setting the item or
 * invalidating marks a dirty bit and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock and redraws all three views from the current item.
 */
package app.databinding;

import android.content.res.ColorStateList;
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
import java.text.DateFormat;
import java.util.Date;

/**
 * Binds a DateHistory row: colour icon, generation time and the random date.
 */
public class DateItemBindingImpl extends DateItemBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, and the three child ids take slots 1 to 3, matching the array indices
    // the constructor reads.
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.text_date, 2);
    sViewsWithIds.put(R.id.text_value, 3);
  }

  /**
   * Bit 0x1 marks a new item and bit 0x2 a full invalidation; the constructor's invalidateAll
   * replaces this initial value with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
    // Only id 10 is handled, the same id setDateItem reports; any other id returns false so
    // callers see that nothing was set.
    if (10 == variableId) {
      setDateItem((app.history4.DateHistory) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDateItem(app.history4.DateHistory dateItem) {
    this.dateItem = dateItem;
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
      mDirtyFlags = 0;
    }
    app.history4.DateHistory item = this.dateItem;
    if ((dirtyFlags & 0x3L) != 0) {
      int color = 0;
      Date generationTime = null;
      String value = null;
      if (item != null) {
        color = item.backgroundColor;
        generationTime = item.generationTime;
        // A null item leaves colour 0, time null and text null, so the views are cleared rather
        // than keeping stale values. For example, setDateItem(null) sets 0x1, 0x1 & 0x3 is
        // nonzero, and the row blanks out. The date uses the default locale's long format.
        value = item.date == null ? null : DateFormat.getDateInstance(DateFormat.LONG).format(item.date);
      }
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        imageView.setBackgroundTintList(ColorStateList.valueOf(color));
      }
      RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(imageView, color);
      RandomNumberFragment.showFormattedDate(this.textDate, generationTime);
      TextViewBindingAdapter.setText(this.textValue, value);
    }
  }
}
