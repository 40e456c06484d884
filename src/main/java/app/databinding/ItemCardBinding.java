/*
 * View binding for item_card: inflate creates the layout and passes its root to bind, which looks
 * up the one required ImageView and either builds the binding or throws an exception naming the
 * missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of item_card.
 */
public final class ItemCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public ImageView flipViewCard;

  public ItemCardBinding(ConstraintLayout rootView, ImageView flipViewCard) {
    this.rootView = rootView;
    this.root = rootView;
    this.flipViewCard = flipViewCard;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the view is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.flip_view_card;
      ImageView flipViewCard = ViewBindings.findChildViewById(rootView, id);
      if (flipViewCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCardBinding((ConstraintLayout) rootView, flipViewCard);
    }
    // Only flip_view_card can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
