/*
 * Holds the views of one inflated layout in type-neutral View fields, so one class can serve three
 * layouts; the constructor chosen fixes which fields are filled. The card and result layouts leave
 * viewPager null. The tabs layout stores its TabLayout in contentView and leaves textView null, so
 * callers must know which layout they hold.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/**
 * One holder for three layouts: item_random_mode (CardView root, contentView = mode icon,
 * textView = mode name), item_result (contentView = layoutResult, textView = textResult) and the
 * tabs host fragment_mode_pager (viewPager).
 */
public final class ColorThemeItemBinding {
  public final View rootView;

  public final View contentView;

  public final View textView;

  public final View viewPager;

  public ColorThemeItemBinding(CardView rootView, ImageView contentView, TextView textView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.textView = textView;
    this.viewPager = null;
  }

  public ColorThemeItemBinding(ConstraintLayout rootView, ConstraintLayout contentView, TextView textView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.textView = textView;
    this.viewPager = null;
  }

  public ColorThemeItemBinding(ConstraintLayout rootView, TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentView = tabLayout;
    this.textView = null;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root view the holder was built from.
   */
  public View f() {
    return rootView;
  }
}
