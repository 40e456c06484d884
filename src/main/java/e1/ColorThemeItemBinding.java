/*
 * View binding for a layout with a TabLayout and a ViewPager2 under a ConstraintLayout root.
 * inflate builds the view tree and then calls bind, which looks up both children by id. A binding
 * is therefore created only when both views exist; a missing view raises an exception naming its
 * resource.
 */
package e1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of the tabs host layout fragment_mode_pager (the name RandomTabsFragment imports).
 */
public final class ColorThemeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public TabLayout tabLayout;

  public ViewPager2 viewPager;

  public ColorThemeItemBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ColorThemeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ColorThemeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so it still takes its
    // layout params from parent but is attached exactly once.
    View root = inflater.inflate(R.layout.fragment_mode_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ColorThemeItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it was
    // searching for, so the single throw below reports the right view name.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ColorThemeItemBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
