/*
 * Binds a ColorHistory model to a two-line item: one TextView shows the color as hex, the other
 * shows its name, and both use the model's text color. setModel and invalidateAll set dirty bits
 * and request a rebind. executeBindings then takes and clears those bits under the lock and pushes
 * the values into the views when mask 0x3 matches.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenreza.android.randomgenerator.R;

import app.history4.ColorHistory;

public class ColorItemBinding extends SummaryItemBinding {

  /**
   * 0x1 marks a new model and 0x2 a full rebind; the constructor replaces the initial -1 with 0x2.
   */
  public long dirtyFlags = -1;

  public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root layout at 0, and at 1 and 2 the two TextViews handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ColorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1],
        (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding again from its root view.
    root.setTag(R.id.dataBinding, this);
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
    int colorValue = 0;
    int textColor = 0;
    java.lang.String valueString = null;
    ColorHistory model = this.model;
    // 0x3 is the model bit together with the full-rebind bit. With a null model the defaults stay,
    // so the title reads #000000 and the subtitle is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read history.colorName
        valueString = model.colorName;
        // read history.textColor
        textColor = model.textColor;
        // read history.color
        colorValue = model.color;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The color as a six-digit hex code, without its alpha.
      this.titleView.setText(String.format("#%06X", colorValue & 0xffffff));
      app.ui.color.RandomColorFragment.applyTextColor(this.titleView, textColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, valueString);
      app.ui.color.RandomColorFragment.applyTextColor(this.subtitleView, textColor);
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
  public void setModel(final ColorHistory model) {
    this.model = model;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setModel((ColorHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
