/*
 * Abstract data-binding holder for a grid item that shows a RouletteHistory. It keeps the item's
 * two icons and four text views, and a subclass implements setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class GridItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ImageView startIcon;
    public final TextView titleView;

    /**
     * Not final, so a subclass can replace it in setModel.
     */
    public app.history4.RouletteHistory model;
    public final ImageView endIcon;
    public final TextView valueView;
    public final TextView subtitleView;
    public final TextView dateView;
    // The name MultiActionClickListener uses.
    public final TextView textItemList;

    /**
     * textView2 fills both subtitleView and textItemList, so those two fields refer to one view.
     * imageView and imageView2 become startIcon and endIcon.
     */
    public GridItemBinding(Object obj, View view, int localFieldCount, Barrier barrier, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, localFieldCount);
        this.startIcon = imageView;
        this.endIcon = imageView2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.textItemList = textView2;
        this.dateView = textView3;
        this.valueView = textView4;
    }

    public abstract void setModel(app.history4.RouletteHistory model);
}
