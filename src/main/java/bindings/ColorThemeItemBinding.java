package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of item_random_category.
 */
public final class ColorThemeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public RecyclerView recyclerViewModes;

  public TextView textCategoryName;

  public ColorThemeItemBinding(ConstraintLayout rootView, RecyclerView recyclerViewModes, TextView textCategoryName) {
    this.rootView = rootView;
    this.root = rootView;
    this.recyclerViewModes = recyclerViewModes;
    this.textCategoryName = textCategoryName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
