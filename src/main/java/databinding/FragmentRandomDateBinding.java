/*
 * Abstract data-binding base for the random-date screen: it keeps final references to the layout's
 * views and to the nested calendar-grid binding, plus a view model field that a subclass fills
 * through setViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_random_date, so each entry point
 * builds a binding for that one layout. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of fragment_random_date (Impl: app.databinding.RandomDateBinding).
 */
public abstract class FragmentRandomDateBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final View endDateButton;

  public final TextView fromDateText;

  public final View generateButton;

  /**
   * The included calendar grid comes as its own binding, so the result area's views are reached
   * through that object's fields rather than as one plain view.
   */
  public final app.databinding.CalendarGridBinding resultLayout;

  public final View startDateButton;

  public final TextView toDateText;

  /**
   * The constructor does not set this field, so getViewModel returns null until something assigns
   * it, normally the subclass's setViewModel.
   */
  public com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel viewModel;

  protected FragmentRandomDateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewContainer, View endDateButton, TextView fromDateText, View generateButton, app.databinding.CalendarGridBinding resultLayout, View startDateButton, TextView toDateText) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the layout
    // expressions track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.endDateButton = endDateButton;
    this.fromDateText = fromDateText;
    this.generateButton = generateButton;
    this.resultLayout = resultLayout;
    this.startDateButton = startDateButton;
    this.toDateText = toDateText;
  }

  public abstract void setViewModel(com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel viewModel);

  public com.zenreza.android.randomgenerator.viewmodel.date.RandomDateViewModel getViewModel() {
    return viewModel;
  }

  /** Read by RandomDateFragment before inflating (a static of ViewDataBinding in the original). */
  public static final int INIT_MARKER = ViewDataBinding.getBuildSdkInt();

  public static FragmentRandomDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRandomDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // The root is only the parent for layout params unless attachToRoot is true; with false the
    // caller attaches the view itself, as a fragment's onCreateView does.
    return ViewDataBinding.<FragmentRandomDateBinding>inflateInternal(inflater, R.layout.fragment_random_date, root, attachToRoot, component);
  }

  public static FragmentRandomDateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRandomDateBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attachment, the root view's layout params come from the layout alone.
    return ViewDataBinding.<FragmentRandomDateBinding>inflateInternal(inflater, R.layout.fragment_random_date, null, false, component);
  }

  public static FragmentRandomDateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRandomDateBinding bind(View view, Object component) {
    // bind looks the binding up by the fragment_random_date layout id, so the view passed in is
    // expected to be that layout's root for the cast to hold.
    return (FragmentRandomDateBinding) bind(component, view, R.layout.fragment_random_date);
  }
}
