/*
 * Abstract binding for a row that shows a CustomList; ExpandableListItemBindingImpl extends it and
 * fills mItem through setItem. The constructor keeps five views; the barrier is not stored.
 * textItemList is a second name for textTop, so both fields refer to one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.history4.CustomList;

public abstract class TextItemBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    public CustomList mItem;
    public final ImageView imageExpand;
    public final ImageView imageBack;
    public final TextView textTop;
    public final TextView textMiddle;
    public final TextView textBottom;
    // The name CustomListAdapter and MultiActionClickListener use.
    public final TextView textItemList;

    /**
     * Subclasses must pass the views in this order. In the shown subclass, the view with id
     * text_item_list arrives as textTop.
     */
    public TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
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
                this.textItemList = textTop;
                this.textMiddle = textMiddle;
                this.textBottom = textBottom;
                }

    public abstract void setItem(CustomList Item);
}
