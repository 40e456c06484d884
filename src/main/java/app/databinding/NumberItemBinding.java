/*
 * Declares the view fields and the inflate and bind entry points for the number-history row; the
 * concrete binding fills item and pushes it into these views. textNumbers and expandableInfo are
 * the same TextView, so hiding one hides the other.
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
 * Data-binding base of item_history_random_number (Impl: NumbersResultBinding). imageView is the expand arrow; expandableInfo is the numbers text it expands.
 */
public abstract class NumberItemBinding extends ViewDataBinding {
  public final ImageView imageIcon;

  public final TextView textDate;

  public final ImageView imageView;

  public final TextView textNumbers;

  public final TextView expandableInfo;

  public app.history4.NumberHistory item;

  /**
   * Takes four views and stores the fourth one twice; callers pass no separate view for
   * expandableInfo.
   */
  protected NumberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageIcon, TextView textDate, ImageView imageView, TextView textNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.textDate = textDate;
    this.imageView = imageView;
    this.textNumbers = textNumbers;
    this.expandableInfo = textNumbers;
  }

  public abstract void setItem(app.history4.NumberHistory item);

  /** Read by the history adapters before inflating (a static of ViewDataBinding in the original). */
  public static final int DEFAULT_FLAGS = ViewDataBinding.getBuildSdkInt();

  /**
   * Uses the default DataBindingComponent; the overload below lets a caller supply another one.
   */
  public static NumberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NumberItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the row is added to root. When it is false, root only supplies
    // layout params.
    return ViewDataBinding.<NumberItemBinding>inflateInternal(inflater, R.layout.item_history_random_number, root, attachToRoot, component);
  }

  public static NumberItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NumberItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the row gets no layout params from a container until it is added
    // to one.
    return ViewDataBinding.<NumberItemBinding>inflateInternal(inflater, R.layout.item_history_random_number, null, false, component);
  }

  public static NumberItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NumberItemBinding bind(View view, Object component) {
    // Looks up the binding for view by this layout id and casts the result to NumberItemBinding.
    return (NumberItemBinding) bind(component, view, R.layout.item_history_random_number);
  }
}
