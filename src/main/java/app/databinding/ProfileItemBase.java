/*
 * Holds the views of a contact history item and its ContactHistory variable. Subclasses implement
 * setProfile to store the profile and bind its fields into the avatar and the three text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.ContactHistory;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBase extends ViewDataBinding {

  public static final int DEFAULT_ID = 0;

  /**
   * Plain public field. Assigning it directly marks nothing for rebinding.
   */
  public ContactHistory profile;

  public final CircleImageView avatar;

  public final TextView firstNameText;

  public final TextView lastNameText;

  public final TextView dateText;

  public ProfileItemBase(Object dataBindingComponent, View root, int childDepth,
      CircleImageView avatarView, TextView firstNameText, TextView lastNameText, TextView dateText) {
    super(dataBindingComponent, root, childDepth);
    this.avatar = avatarView;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.dateText = dateText;
  }

  public abstract void setProfile(ContactHistory profile);

}
