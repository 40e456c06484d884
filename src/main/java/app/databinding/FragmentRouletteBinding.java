/*
 * View binding for the roulette screen, reached only through bind. bind looks up eight required
 * child views by id in a fixed order, stops at the first missing one and throws with its resource
 * name. Otherwise it stores all eight with the root. The root is kept as a plain View, so any root
 * type is accepted.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.RouletteView;

/**
 * View binding of fragment_roulette.
 */
public final class FragmentRouletteBinding implements ViewBinding {
  public final View rootView;

  /**
   * root and rootView are the same object.
   */
  public final View root;

  public CoordinatorLayout coordinatorLayout;

  public ImageView imageAddItem;

  public ImageView imageRouletteColorTheme;

  public RecyclerView recyclerViewRouletteItems;

  public RouletteView rouletteView;

  public TextView textElements;

  public TextView textRouletteItemInfo;

  public TextView textView;

  public FragmentRouletteBinding(View rootView, CoordinatorLayout coordinatorLayout, ImageView imageAddItem, ImageView imageRouletteColorTheme, RecyclerView recyclerViewRouletteItems, RouletteView rouletteView, TextView textElements, TextView textRouletteItemInfo, TextView textView) {
    this.rootView = rootView;
    this.root = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.imageAddItem = imageAddItem;
    this.imageRouletteColorTheme = imageRouletteColorTheme;
    this.recyclerViewRouletteItems = recyclerViewRouletteItems;
    this.rouletteView = rouletteView;
    this.textElements = textElements;
    this.textRouletteItemInfo = textRouletteItemInfo;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentRouletteBinding bind(View rootView) {
    int id;
    // Each step sets id first; breaking out of the labelled block leaves id naming the view that
    // was not found, and no later steps run.
    missingId: {
      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.image_add_item;
      ImageView imageAddItem = ViewBindings.findChildViewById(rootView, id);
      if (imageAddItem == null) {
        break missingId;
      }

      id = R.id.image_roulette_color_theme;
      ImageView imageRouletteColorTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageRouletteColorTheme == null) {
        break missingId;
      }

      id = R.id.recycler_view_roulette_items;
      RecyclerView recyclerViewRouletteItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRouletteItems == null) {
        break missingId;
      }

      id = R.id.roulette_view;
      // findChildViewById returns its result through a generic cast, so if roulette_view names a
      // view of another type, the assignment to RouletteView throws ClassCastException.
      RouletteView rouletteView = ViewBindings.findChildViewById(rootView, id);
      if (rouletteView == null) {
        break missingId;
      }

      id = R.id.text_elements;
      TextView textElements = ViewBindings.findChildViewById(rootView, id);
      if (textElements == null) {
        break missingId;
      }

      id = R.id.text_roulette_item_info;
      TextView textRouletteItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (textRouletteItemInfo == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field of the new binding starts
      // out null.
      return new FragmentRouletteBinding(rootView, coordinatorLayout, imageAddItem, imageRouletteColorTheme, recyclerViewRouletteItems, rouletteView, textElements, textRouletteItemInfo, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without text_view fails here with a message naming that id, after the
    // seven earlier lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
