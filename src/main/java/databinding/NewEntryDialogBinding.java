/*
 * Plain holder for the roulette custom view's children: the circular wheel, a guideline and two
 * cursor images under one ConstraintLayout. It has no inflate or bind method, so whoever builds it
 * must find these views and pass them to the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.CircularView;

/**
 * View binding of custom_view_roulette (merged into RouletteView).
 */
public final class NewEntryDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public CircularView circularView;

  public Guideline guideline7;

  public ImageView imageCursorCircle;

  public ImageView imageCursorTriangle;

  public NewEntryDialogBinding(ConstraintLayout rootView, CircularView circularView, Guideline guideline7, ImageView imageCursorCircle, ImageView imageCursorTriangle) {
    this.rootView = rootView;
    // root and rootView point to the same layout, so either field or getRoot reaches it.
    this.root = rootView;
    this.circularView = circularView;
    this.guideline7 = guideline7;
    this.imageCursorCircle = imageCursorCircle;
    this.imageCursorTriangle = imageCursorTriangle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
