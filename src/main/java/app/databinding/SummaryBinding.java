/*
 * Gives typed access to the views of the password history row and the history entry it displays.
 * Static factories inflate the row or bind an existing view. Overloads without a component forward
 * to the ones that take one, using the DataBindingUtil default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of item_history_random_password (Impl: ResultItemBinding2).
 */
public abstract class SummaryBinding extends ViewDataBinding {
  /**
   * Final like the other views, so all four are fixed once the binding is built.
   */
  public final Barrier barrier;

  public final ImageView imageView;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Public and not final; null until something assigns it, since the constructor never does.
   */
  public app.history4.PasswordHistory viewModel;

  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView imageView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setSummaryViewModel(app.history4.PasswordHistory viewModel);

  /** Read by the history adapters before inflating (a static of ViewDataBinding in the original). */
  public static final int DEFAULT_FLAGS = ViewDataBinding.getBuildSdkInt();

  public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_history_random_password. Unless attachToRoot is true, the root only provides
   * layout parameters.
   */
  public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.item_history_random_password, root, attachToRoot, component);
  }

  public static SummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null root and false: the row comes back without a parent.
   */
  public static SummaryBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<SummaryBinding>inflateInternal(inflater, R.layout.item_history_random_password, null, false, component);
  }

  public static SummaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result, so the view is assumed to come from item_history_random_password.
   */
  public static SummaryBinding bind(View view, Object component) {
    return (SummaryBinding) bind(component, view, R.layout.item_history_random_password);
  }
}
