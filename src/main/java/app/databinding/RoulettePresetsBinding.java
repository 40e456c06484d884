/*
 * Holds the views of the layouts that share this binding: an ad container, two lists with their
 * headings, and the root. It also records which layout variant was bound.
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

public final class RoulettePresetsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  /** Which of the layouts sharing this binding was bound (0 or 1). */
  public final int layoutVariant;

  /**
   * The view fields are not final; only the two root fields and layoutVariant are fixed once the
   * binding is built.
   */
  public FrameLayout adViewContainer;

  public RecyclerView recyclerViewMyLists;

  public RecyclerView recyclerViewPresets;

  public TextView textMyPresets;

  public TextView textReadyMadePresets;

  /**
   * layoutVariant comes last and is stored unchecked, so a value other than 0 or 1 is kept as
   * given.
   */
  public RoulettePresetsBinding(ConstraintLayout rootView, FrameLayout adViewContainer, RecyclerView recyclerViewMyLists, RecyclerView recyclerViewPresets, TextView textMyPresets, TextView textReadyMadePresets, int layoutVariant) {
    this.rootView = rootView;
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerViewMyLists = recyclerViewMyLists;
    this.recyclerViewPresets = recyclerViewPresets;
    this.textMyPresets = textMyPresets;
    this.textReadyMadePresets = textReadyMadePresets;
    this.layoutVariant = layoutVariant;
  }

  /**
   * Returns rootView, the same object that root holds.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
