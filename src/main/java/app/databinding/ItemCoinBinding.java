/*
 * View binding for item_coin: inflate builds the layout, and bind looks up the single required
 * ImageView, image_coin, then returns the binding or throws a NullPointerException naming the id.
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
 * View binding of item_coin.
 */
public final class ItemCoinBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public ImageView imageCoin;

  public ItemCoinBinding(ConstraintLayout rootView, ImageView imageCoin) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageCoin = imageCoin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCoinBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true the view is added by hand, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCoinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_coin;
      ImageView imageCoin = ViewBindings.findChildViewById(rootView, id);
      if (imageCoin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCoinBinding((ConstraintLayout) rootView, imageCoin);
    }
    // Only image_coin can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
