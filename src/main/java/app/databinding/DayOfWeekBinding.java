/*
 * Declares the views and view-model variable of the day-of-week screen, and sends every inflate
 * and bind overload to the data-binding library with that screen's layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of fragment_random_day_of_week (Impl: DayOfWeekBinding2).
 */
public abstract class DayOfWeekBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final Button generateButton;

  public final CalendarGridBinding includeCalendar;

  /**
   * includeCalendar, includeCalendarBinding and resultLayout are all final and set from the same
   * constructor argument, so they always name one included binding.
   */
  public final CalendarGridBinding includeCalendarBinding;

  public final CalendarGridBinding resultLayout;

  /**
   * Not final and not assigned in this class; setModel in a subclass is declared to supply it, so
   * it reads null until then.
   */
  public com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel mModel;

  protected DayOfWeekBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewContainer, Button generateButton, CalendarGridBinding includeCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.generateButton = generateButton;
    this.includeCalendar = includeCalendar;
    this.includeCalendarBinding = includeCalendar;
    this.resultLayout = includeCalendar;
  }

  public abstract void setModel(com.zenreza.android.randomgenerator.viewmodel.day_of_week.RandomDayOfWeekViewModel Model);

  public static DayOfWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DayOfWeekBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot pass through unchanged to the library's inflation.
    return ViewDataBinding.<DayOfWeekBinding>inflateInternal(inflater, R.layout.fragment_random_day_of_week, root, attachToRoot, component);
  }

  public static DayOfWeekBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DayOfWeekBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attach false, so the returned view is not attached anywhere.
    return ViewDataBinding.<DayOfWeekBinding>inflateInternal(inflater, R.layout.fragment_random_day_of_week, null, false, component);
  }

  public static DayOfWeekBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DayOfWeekBinding bind(View view, Object component) {
    // The library chooses the binding from the layout id; the result is cast to this base type.
    return (DayOfWeekBinding) bind(component, view, R.layout.fragment_random_day_of_week);
  }
}
