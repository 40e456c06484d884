/*
 * Abstract binding for a selectable ListHistory row. Subclasses pass seven views in a fixed order,
 * and six are kept; the barrier is not stored. Unlike the other row bindings, textItemList here is
 * a second name for textBottom rather than textTop, so writes through either name reach the same
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.history4.ListHistory;

public abstract class SelectedListItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public ListHistory mItem;
    public final ImageView imageExpand;
    public final ImageView imageBack;
    public final TextView textTop;
    // The title line: ListHistoryAdapter writes the default title here when the list has none.
    public final TextView textItemList;
    // The entries, shown when the row is expanded.
    public final TextView textMiddle;
    public final TextView textBottom;
    public final TextView textSelected;

    /**
     * The order fixes which slot becomes which field; a subclass that reorders the TextView
     * arguments would still compile but move the title and date.
     */
    public SelectedListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView imageExpand
        , ImageView imageBack
        , TextView textTop
        , TextView textMiddle
        , TextView textBottom
        , TextView textSelected
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.imageExpand = imageExpand;
                this.imageBack = imageBack;
                this.textTop = textTop;
                this.textItemList = textBottom;
                this.textMiddle = textMiddle;
                this.textBottom = textBottom;
                this.textSelected = textSelected;
                }

    public abstract void setItem(ListHistory Item);
}
