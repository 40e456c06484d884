/*
 * Abstract binding for an expandable row that shows a CustomRoulette. Subclasses hand their views
 * to the constructor in a fixed order and supply setItem. textItemList and textListSize are not
 * views of their own; they are second names for textTop and textMiddle, so a write through either
 * name changes the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.history4.CustomRoulette;

public abstract class ExpandableItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public CustomRoulette mItem;
    public final ImageView imageExpand;
    public final ImageView imageBack;
    public final TextView textTop;
    public final TextView textMiddle;
    public final TextView textBottom;
    // The names RouletteAdapter and TaggedClickListener use.
    public final TextView textItemList;
    public final TextView textListSize;

    /**
     * The barrier parameter only holds its place in the argument order and is not kept in a field.
     */
    public ExpandableItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , ImageView imageExpand
        , ImageView imageBack
        , TextView textTop
        , TextView textMiddle
        , TextView textBottom
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.imageExpand = imageExpand;
                this.imageBack = imageBack;
                this.textTop = textTop;
                this.textMiddle = textMiddle;
                this.textBottom = textBottom;
                this.textItemList = textTop;
                this.textListSize = textMiddle;
                }

    public abstract void setItem(CustomRoulette Item);
}
