/*
 * Wraps a ConstraintLayout root and its text switcher, and is built only through the constructor
 * or bind(View).
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;

/**
 * View binding of the included text-switcher layout layout_result_text_switcher.
 */
public final class CalendarGridBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under a second name; getRoot still returns rootView.
   */
  public final ConstraintLayout root;

  public TextSwitcher textSwitcher;

  public CalendarGridBinding(ConstraintLayout rootView, TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.root = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CalendarGridBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming the missing view, so the error
    // path below reports that view. Reaching the return means the lookup succeeded.
    missingId: {
      id = R.id.text_switcher;
      TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (textSwitcher == null) {
        break missingId;
      }

      return new CalendarGridBinding((ConstraintLayout) rootView, textSwitcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
