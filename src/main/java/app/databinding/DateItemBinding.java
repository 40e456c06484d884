/*
 * Binds a RouletteHistory model to a grid item: the end icon is tinted with the model's background
 * color, the date view shows its generation time and the title shows its roulette title. It uses
 * the same dirty scheme as the other item bindings here: 0x1 for a new model and 0x2 for a full
 * rebind, both tested through mask 0x3 in executeBindings.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.R;

import app.history4.RouletteHistory;

public class DateItemBinding extends GridItemBinding {

  /**
   * Maps the ids of views that carry no binding tag to slots 4 to 7 of the array that mapBindings
   * fills, so those views are found by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_expand, 4);
    sViewsWithIds.put(R.id.text_selected, 5);
    sViewsWithIds.put(R.id.barrier, 6);
    sViewsWithIds.put(R.id.text_item_list, 7);
  }
  public long dirtyFlags = -1;

  public DateItemBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the tagged views take 0 to 3 and the id-mapped views take 4 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Barrier) bindings[6],
        (ImageView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5]);
    this.endIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.dateView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Only the full-rebind bit is set, so the first pass binds every view even before a model
    // arrives.
    synchronized (this) {
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String valueString = null;
    java.util.Date dateTime = null;
    int color = 0;
    RouletteHistory model = this.model;
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read model.generationTime
        dateTime = model.generationTime;
        // read model.backgroundColor
        color = model.backgroundColor;
        // read model.rouletteTitle
        valueString = model.rouletteTitle;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Background tint lists need API 21.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        // With a null model, color is 0, which gives a fully transparent tint.
        this.endIcon.setBackgroundTintList(ColorStateList.valueOf(color));
      }
      // This runs on every API level, after the tint list has been set on 21 and above.
      app.history2.RandomTimeHistoryAdapter.RandomTimeViewHolder.applyContrastTint(this.endIcon, color);
      app.randomnumber.ui.RandomNumberFragment.showFormattedDate(this.dateView, dateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, valueString);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int i, Object o, int i1) {
    return false;
  }

  @Override
  public void setModel(final RouletteHistory model) {
    this.model = model;
    // The lock pairs with the one in executeBindings, so a bit set while a pass is running
    // survives for the next pass.
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. 0x2 alone already passes mask 0x3, so dropping a
            // pending 0x1 loses nothing.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (10 == variableId) {
            setModel((RouletteHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
