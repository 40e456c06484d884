/*
 * Holds the views of a contact list item in final fields, next to a mutable ListEntry variable.
 * Subclasses implement setContact to store an entry and bind it into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.ListEntry;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBase extends ViewDataBinding {

  public static final int DEFAULT_ID = 0;

  public final CircleImageView primaryAvatar;

  public final ImageView statusIcon;

  public final CircleImageView secondaryAvatar;

  public final TextView nameText;

  /**
   * Plain public field. Nothing in this class watches it, so writing it directly schedules no
   * rebind.
   */
  public ListEntry contact;

  public AvatarItemBase(Object bindingComponent, View root, int localFieldCount,
      CircleImageView primaryAvatar,
      ImageView statusIcon,
      CircleImageView secondaryAvatar,
      TextView firstNameText) {

    super(bindingComponent, root, localFieldCount);

    this.primaryAvatar = primaryAvatar;

    this.statusIcon = statusIcon;

    this.secondaryAvatar = secondaryAvatar;

    this.nameText = firstNameText;
  }

  public abstract void setContact(ListEntry contact);

}
