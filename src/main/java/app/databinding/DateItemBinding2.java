/*
 * Declares the views and the date-history variable of the date row binding, and sends every
 * inflate and bind overload to the data-binding library with this row layout. Overloads without a
 * component argument use DataBindingUtil's default component, so they behave the same as passing
 * that component explicitly.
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
 * Data-binding base of item_history_random_date (Impl: DateItemBindingImpl).
 */
public abstract class DateItemBinding2 extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textDate;

  public final TextView textValue;

  /**
   * Written by setDateItem in DateItemBindingImpl and read when bindings run; null until set.
   */
  public app.history4.DateHistory dateItem;

  protected DateItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textDate, TextView textValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textDate = textDate;
    this.textValue = textValue;
  }

  public abstract void setDateItem(app.history4.DateHistory dateItem);

  /** The root view, as DateHistoryAdapter reads it. */
  public final View mRoot = getRoot();

  public static DateItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent and attach flag pass straight to the library; with attachToRoot false the row comes
   * back detached from root.
   */
  public static DateItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DateItemBinding2>inflateInternal(inflater, R.layout.item_history_random_date, root, attachToRoot, component);
  }

  public static DateItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DateItemBinding2 inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DateItemBinding2>inflateInternal(inflater, R.layout.item_history_random_date, null, false, component);
  }

  public static DateItemBinding2 bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding class from the layout id; the result is cast to this base type.
   */
  public static DateItemBinding2 bind(View view, Object component) {
    return (DateItemBinding2) bind(component, view, R.layout.item_history_random_date);
  }
}
