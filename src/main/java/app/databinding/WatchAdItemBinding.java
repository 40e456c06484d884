/*
 * Bundles the views of one bound layout so callers reach them by field instead of looking them up
 * by id: the root ConstraintLayout, an ImageView, a TextView and which layout variant was bound,
 * with getRoot returning the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

public final class WatchAdItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the constructor assigns both from one argument.
   */
  public final ConstraintLayout root;

  /** Which of the layouts sharing this binding was bound (0 or 1). */
  public final int layoutVariant;

  public ImageView imageSplatter;

  public TextView textThemeName;

  public WatchAdItemBinding(ConstraintLayout rootView, ImageView imageSplatter, TextView textThemeName, int layoutVariant) {
    this.rootView = rootView;
    this.root = rootView;
    this.imageSplatter = imageSplatter;
    this.textThemeName = textThemeName;
    this.layoutVariant = layoutVariant;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
