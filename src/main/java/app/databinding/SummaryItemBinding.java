/*
 * Abstract data-binding holder for a color history row with two text views; a subclass sets the
 * ColorHistory model through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;

    public app.history4.ColorHistory model;
    public final TextView subtitleView;

    public SummaryItemBinding(Object obj, View view, int localFieldCount, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setModel(app.history4.ColorHistory model);
}
