/*
 * Plain view binding that holds the views of two layouts sharing the same members, with
 * layoutVariant telling them apart; the constructor stores each view as given and getRoot returns
 * the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding shared by fragment_history (layoutVariant 0) and fragment_image_history (layoutVariant 1).
 */
public final class DiceRollerItemViews implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * rootView, root and rootLayout are all set to the same ConstraintLayout object.
   */
  public final ConstraintLayout root;

  /** Which of the layouts sharing this binding was bound (0 or 1). */
  public final int layoutVariant;

  /**
   * The child view fields are not final, so code holding the binding can reassign them after
   * construction.
   */
  public FrameLayout adViewContainer;

  public RecyclerView recyclerView;

  public TextView textEmptyHistory;

  public ConstraintLayout rootLayout;

  public DiceRollerItemViews(ConstraintLayout rootView, FrameLayout adViewContainer, RecyclerView recyclerView, TextView textEmptyHistory, int layoutVariant) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
    this.textEmptyHistory = textEmptyHistory;
    this.layoutVariant = layoutVariant;
    this.rootLayout = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
