/*
 * Holds the root and the single list of roulette colour themes for that layout, and returns the
 * root as the ViewBinding root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

public final class RouletteColorThemeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  /**
   * Not final, so it can be replaced after construction; root and rootView cannot.
   */
  public RecyclerView recyclerViewRouletteThemes;

  public RouletteColorThemeBinding(ConstraintLayout rootView, RecyclerView recyclerViewRouletteThemes) {
    this.rootView = rootView;
    this.root = rootView;
    this.recyclerViewRouletteThemes = recyclerViewRouletteThemes;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
