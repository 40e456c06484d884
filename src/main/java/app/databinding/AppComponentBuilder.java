/*
 * Gives typed access to the views of one inflated layout so callers skip repeated lookups. The two
 * constructors fill separate sets of fields. The seven-argument one fills the dialog fields and
 * leaves textSwitcher null. The two-argument one, which bind(View) uses, fills only textSwitcher
 * and leaves the rest null, so a caller must know which layout an instance came from.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.zenreza.android.randomgenerator.R;

/**
 * One view-binding holder for two layouts. dialog_add_dice: configHolder/scopeHolder are the
 * decrease/increase buttons, tag the colour picker, stateHolder the edge count, listeners the
 * included dice template, dependencies the row. layout_result_text_switcher (bind(View), the
 * include of fragment_random_month): textSwitcher.
 */
public final class AppComponentBuilder implements ViewBinding {
  public final ConstraintLayout rootView;

  public ImageView configHolder;

  public ImageView scopeHolder;

  public ColorPickerView tag;

  public TextView stateHolder;

  public DiceItemBinding listeners;

  public ConstraintLayout dependencies;

  public TextSwitcher textSwitcher;

  public AppComponentBuilder(ConstraintLayout rootView, ImageView configHolder, ImageView scopeHolder, ColorPickerView tag, TextView stateHolder, DiceItemBinding listeners, ConstraintLayout dependencies) {
    this.rootView = rootView;
    this.configHolder = configHolder;
    this.scopeHolder = scopeHolder;
    this.tag = tag;
    this.stateHolder = stateHolder;
    this.listeners = listeners;
    this.dependencies = dependencies;
  }

  public AppComponentBuilder(ConstraintLayout rootView, TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.textSwitcher = textSwitcher;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up text_switcher below the root. If it is absent, the id's resource name goes into a
   * NullPointerException instead of yielding a binding with a null field. The cast of the root
   * throws ClassCastException for any root that is not a ConstraintLayout.
   */
  public static AppComponentBuilder bind(View rootView) {
    int id = R.id.text_switcher;
    TextSwitcher textSwitcher = ViewBindings.findChildViewById(rootView, id);
    if (textSwitcher == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AppComponentBuilder((ConstraintLayout) rootView, textSwitcher);
  }
}
