/*
 * Holds the root and result list of an image-result dialog; it has no inflate or bind method, so
 * only the constructor creates it.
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

/**
 * View binding of dialog_image_result.
 */
public final class DialogImageResultBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView under a second name; getRoot returns rootView.
   */
  public final ConstraintLayout root;

  public RecyclerView recyclerViewResults;

  public DialogImageResultBinding(ConstraintLayout rootView, RecyclerView recyclerViewResults) {
    this.rootView = rootView;
    this.root = rootView;
    this.recyclerViewResults = recyclerViewResults;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
