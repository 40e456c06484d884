/*
 * Binds a ContactHistory record to a contact item. Its avatar Uri goes into the circular image, or
 * a default drawable when the Uri is missing; its name and number go into two text views, and its
 * generation time is shown as a formatted date. setProfile and invalidateAll set dirty bits and
 * request a rebind. executeBindings snapshots and clears those bits under the lock, then reapplies
 * all four views when mask 0x3 matches.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenreza.android.randomgenerator.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.history4.ContactHistory;
import androidx.core.content.ContextCompat;

public class ProfileItemBinding extends ProfileItemBase {

  /**
   * 0x1 marks a new profile and 0x2 a full rebind; the constructor replaces the initial -1 with
   * 0x2.
   */
  public long dirtyFlags = -1;

  public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root layout plus the four views passed to the superclass, all located by
    // their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CircleImageView) bindings[1],
        (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4]);
    this.avatar.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.firstNameText.setTag(null);
    this.lastNameText.setTag(null);
    this.dateText.setTag(null);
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
    java.util.Date dateTime = null;
    java.lang.String valueString2 = null;
    android.net.Uri uri = null;
    java.lang.String valueString = null;
    ContactHistory profile = this.profile;
    if ((dirtyFlags & 0x3L) != 0) {
      if (profile != null) {
        // read profile.generationTime
        dateTime = profile.generationTime;
        // read profile.contactNumber
        valueString2 = profile.contactNumber;
        // read profile.avatar
        uri = profile.avatar;
        // read profile.contactName
        valueString = profile.contactName;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CircleImageView avatar = this.avatar;
      Drawable placeholder = ContextCompat.getDrawable(avatar.getContext(), R.drawable.profile);
      // Shows the picked image, else the default profile picture.
      if (uri != null) {
        avatar.setImageURI(uri);
      } else {
        avatar.setImageDrawable(placeholder);
      }
      // firstNameText receives contactName and lastNameText receives contactNumber. With a null
      // profile, both are set to null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameText, valueString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameText, valueString2);
      // dateTime is null when no profile is set; how null is shown is left to showFormattedDate.
      app.randomnumber.ui.RandomNumberFragment.showFormattedDate(this.dateText, dateTime);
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
  public void setProfile(final ContactHistory profile) {
    this.profile = profile;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 3 is the same id that setVariable accepts for the profile.
    notifyPropertyChanged(3);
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
        // If the object passed for id 3 is not a ContactHistory, the cast fails with
        // ClassCastException.
        if (3 == variableId) {
            setProfile((ContactHistory) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
