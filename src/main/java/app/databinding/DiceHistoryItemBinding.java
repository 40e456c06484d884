/*
 * Declares the four views and the dice-history variable of a dice history row, and sends every
 * inflate and bind overload to the data-binding library with that row layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of item_history_dice (Impl: HistoryInfoBinding). DiceHistoryAdapter fills statText and elementsText.
 */
public abstract class DiceHistoryItemBinding extends ViewDataBinding {
  public final TextView elementsText;

  public final ImageView imageView;

  public final TextView statText;

  public final TextView textDate;

  /**
   * Nothing in this class assigns it; setItem in a subclass is declared for that, so it reads null
   * until then.
   */
  public app.history4.DiceHistory item;

  protected DiceHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView elementsText, ImageView imageView, TextView statText, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elementsText = elementsText;
    this.imageView = imageView;
    this.statText = statText;
    this.textDate = textDate;
  }

  public abstract void setItem(app.history4.DiceHistory item);

  /** Read by the history adapters before inflating (a static of ViewDataBinding in the original). */
  public static final int DEFAULT_FLAGS = ViewDataBinding.getBuildSdkInt();

  public static DiceHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so it matches calling the four-argument form with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DiceHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DiceHistoryItemBinding>inflateInternal(inflater, R.layout.item_history_dice, root, attachToRoot, component);
  }

  public static DiceHistoryItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DiceHistoryItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is passed and attach is false, so the row comes back unattached.
    return ViewDataBinding.<DiceHistoryItemBinding>inflateInternal(inflater, R.layout.item_history_dice, null, false, component);
  }

  public static DiceHistoryItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiceHistoryItemBinding bind(View view, Object component) {
    // The layout id tells the library which binding to create for the view; the result is cast to
    // this base type.
    return (DiceHistoryItemBinding) bind(component, view, R.layout.item_history_dice);
  }
}
