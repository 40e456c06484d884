/*
 * Gives typed access to the views of the lucky ticket history row and the history entry it shows.
 * Static factories inflate the row or bind an existing view. Overloads without a component forward
 * to those that take one, using the DataBindingUtil default.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of item_history_lucky_ticket (Impl: TicketBinding).
 */
public abstract class ResultItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView imageView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Public and not final; the constructor never assigns it, so it stays null until something sets
   * it.
   */
  public app.history4.EvtaTecHistory viewModel;

  protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, ImageView imageView, TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * Abstract, so the base class gives no behaviour for passing the entry to the views.
   */
  public abstract void setItemViewModel(app.history4.EvtaTecHistory viewModel);

  /** Read by the history adapters before inflating (a static of ViewDataBinding in the original). */
  public static final int DEFAULT_FLAGS = ViewDataBinding.getBuildSdkInt();

  public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_history_lucky_ticket. Unless attachToRoot is true, the root only supplies layout
   * parameters.
   */
  public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ResultItemBinding>inflateInternal(inflater, R.layout.item_history_lucky_ticket, root, attachToRoot, component);
  }

  public static ResultItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null root and false, so the row is returned detached, with no parent.
   */
  public static ResultItemBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ResultItemBinding>inflateInternal(inflater, R.layout.item_history_lucky_ticket, null, false, component);
  }

  public static ResultItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result, assuming the view was inflated from item_history_lucky_ticket.
   */
  public static ResultItemBinding bind(View view, Object component) {
    return (ResultItemBinding) bind(component, view, R.layout.item_history_lucky_ticket);
  }
}
