/*
 * Abstract data-binding holder for the month screen: an ad container, the generate button and the
 * included calendar's own binding. A subclass implements setModel for a RandomMonthViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.month.RandomMonthViewModel;

public abstract class MonthFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final FrameLayout adContainer;
    public final Button generateButton;
    public final AppComponentBuilder includeCalendar;

    /**
     * includeCalendar can be null, because MonthFragmentBindingImpl passes null when that view is
     * absent.
     */
    public MonthFragmentBinding(Object obj, View view, int localFieldCount, FrameLayout frameLayout, Button button, AppComponentBuilder appComponentBuilder) {
        super(obj, view, localFieldCount);
        this.adContainer = frameLayout;
        this.generateButton = button;
        this.includeCalendar = appComponentBuilder;
    }

    public abstract void setModel(RandomMonthViewModel model);
}
