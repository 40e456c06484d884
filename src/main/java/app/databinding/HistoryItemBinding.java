/*
 * Abstract data-binding holder for a city history row: an icon plus title, subtitle and date text
 * views. A subclass supplies the model through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HistoryItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView icon;

    public app.history4.CityHistory model;
    public final TextView subtitleView;
    public final TextView dateView;
    public final TextView titleView;

    /**
     * The parameters are icon, title, subtitle, date; HistoryItemBindingImpl passes binding slots
     * 1, 3, 2 and 4 in that order.
     */
    public HistoryItemBinding(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.dateView = textView3;
    }

    public abstract void setModel(app.history4.CityHistory model);
}
