/*
 * Connects a name-history row layout to its NameHistory item. The constructor maps the views by id
 * and invalidates everything, setDiceResult stores the item and schedules a rebind, and
 * executeBindings later copies the item into the views. The long mDirtyFlags, guarded by this
 * object's lock, records what changed between those calls: bit 0x1 means a new item and bit 0x2
 * means a full invalidate.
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
 * Binds a NameHistory row: colour icon, generation time and the names, one a line. NameHistoryAdapter fills totalText.
 */
public class ItemHistoryRandomNameBinding extends DiceResultBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 of the array that mapBindings returns is the root, so the five ids take slots 1 to 5;
   * the constructor casts each slot by that index.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view, 1);
    sViewsWithIds.put(R.id.image_expand, 2);
    sViewsWithIds.put(R.id.text_date, 3);
    sViewsWithIds.put(R.id.text_generated_names, 4);
    sViewsWithIds.put(R.id.total_text, 5);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2, and
   * executeBindings resets it to 0 once it has read it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemHistoryRandomNameBinding(DataBindingComponent bindingComponent, View root) {
    // The count of 6 is the root plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemHistoryRandomNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
    if (10 == variableId) {
      // Passing a value that is not a NameHistory under id 10 throws ClassCastException; any other
      // id leaves the item untouched and returns false.
      setDiceResult((app.history4.NameHistory) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiceResult(app.history4.NameHistory randomResult) {
    this.randomResult = randomResult;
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
      // The bits are read and cleared under the lock, so a setDiceResult that races with this pass
      // sets a bit for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    app.history4.NameHistory item = this.randomResult;
    if ((dirtyFlags & 0x3L) != 0) {
      int color = 0;
      Date generationTime = null;
      String names = null;
      if (item != null) {
        color = item.backgroundColor;
        generationTime = item.generationTime;
        // For generatedNames ["x", "y"] this gives "x\ny". A null item or a null list leaves names
        // null, and colour 0 gives the icon a fully transparent tint.
        names = item.generatedNames == null ? null : TextUtils.join("\n", item.generatedNames);
      }
      // setBackgroundTintList exists only from API 21, so older devices skip the tint but still
      // get applyContrastTint.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        imageView.setBackgroundTintList(ColorStateList.valueOf(color));
      }
      RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(imageView, color);
      RandomNumberFragment.showFormattedDate(this.textDate, generationTime);
      TextViewBindingAdapter.setText(this.textGeneratedNames, names);
    }
  }
}
