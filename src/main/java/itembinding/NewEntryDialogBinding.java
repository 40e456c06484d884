/*
 * Holder for one roulette-element row: delete and drag images, a color swatch and the title text
 * under a ConstraintLayout. It has no inflate or bind method, so the caller must look these views
 * up and pass them in.
 */
package itembinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of item_roulette_element.
 */
public final class NewEntryDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public ImageView imageDelete;

  public ImageView imageDrag;

  public ImageView imageViewColor;

  public TextView textTitle;

  public NewEntryDialogBinding(ConstraintLayout rootView, ImageView imageDelete, ImageView imageDrag, ImageView imageViewColor, TextView textTitle) {
    this.rootView = rootView;
    // root is only an alias of rootView, and getRoot returns the same object.
    this.root = rootView;
    this.imageDelete = imageDelete;
    this.imageDrag = imageDrag;
    this.imageViewColor = imageViewColor;
    this.textTitle = textTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
