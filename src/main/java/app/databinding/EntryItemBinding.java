/*
 * Data-binding class for a list-entry row: it maps four child views to slots and takes a ListEntry
 * through setContact. On the next bind it writes the entry's entryContent into nameText. Setting
 * the entry or invalidating sets a bit in mDirtyFlags and requests a rebind; executeBindings takes
 * and clears the bits and updates the text when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenreza.android.randomgenerator.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds a ListEntry row: the entry text in nameText.
 */
public class EntryItemBinding extends AvatarItemBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_avatar, 1);
    sViewsWithIds.put(R.id.status_icon, 2);
    sViewsWithIds.put(R.id.secondary_avatar, 3);
    sViewsWithIds.put(R.id.name_text, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public EntryItemBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root at 0 and the four mapped views at 1 to 4, in the order the superclass
    // constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EntryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircleImageView) bindings[1], (ImageView) bindings[2], (CircleImageView) bindings[3], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 means rebind everything; setContact ORs in 0x1, and executeBindings acts when either
      // bit is set.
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
    // Only variable id 1 selects the entry; any other id returns false.
    if (1 == variableId) {
      setContact((app.history4.ListEntry) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContact(app.history4.ListEntry contact) {
    this.contact = contact;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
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
    app.history4.ListEntry item = this.contact;
    if ((dirtyFlags & 0x3L) != 0) {
      String content = null;
      // A null entry leaves content null, so nameText is cleared rather than left holding an
      // earlier entry's text.
      if (item != null) {
        content = item.entryContent;
      }
      TextViewBindingAdapter.setText(this.nameText, content);
    }
  }
}
