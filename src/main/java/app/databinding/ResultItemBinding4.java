/*
 * Abstract data binding for a month result row: one MonthHistory variable and final references to
 * an image and two texts, with setRandomResult left to a subclass such as ResultItemBindingImpl2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.MonthHistory;

public abstract class ResultItemBinding4 extends ViewDataBinding {

    // variables
    public MonthHistory result;
    // views
    public final ImageView imageView;
    public final TextView dateText;
    public final TextView labelText;

    public ResultItemBinding4(final Object bindingComponent, final View root_, final int localFieldCount
        , final ImageView imageView
        , final TextView dateText
        , final TextView labelText
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.dateText = dateText;
        this.labelText = labelText;
    }

    public abstract void setRandomResult(MonthHistory Result);
}
