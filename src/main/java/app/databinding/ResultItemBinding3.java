/*
 * Abstract data-binding holder for a time history row, with an icon, a date view and a title view;
 * a subclass binds the TimeHistory model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResultItemBinding3 extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView icon;

    public app.history4.TimeHistory model;
    public final TextView dateView;
    public final TextView titleView;

    /**
     * textView becomes dateView and textView2 becomes titleView, matching slots 3 and 2 in
     * ResultItemBindingImpl.
     */
    public ResultItemBinding3(Object obj, View view, int localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.icon = imageView;
        this.dateView = textView;
        this.titleView = textView2;
    }

    public abstract void setModel(app.history4.TimeHistory model);
}
