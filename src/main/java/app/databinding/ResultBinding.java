/*
 * Abstract data binding for a result row with an icon and three text views, whose variable is a
 * RiverHistory. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.RiverHistory;

public abstract class ResultBinding extends ViewDataBinding {
    public final ImageView imageIcon;

    public static final int DEFAULT_FLAG = 0;
    public final TextView textStatus;

    public final TextView textName;

    public final TextView textValue;

    public RiverHistory viewModel;

    /**
     * Text arguments map by position: the first to textName, the second to textValue and the third
     * to textStatus, which differs from the order the fields are declared in.
     */
    public ResultBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageIcon = imageView;
        this.textName = textView;
        this.textValue = textView2;
        this.textStatus = textView3;
    }

    public abstract void setViewModel(RiverHistory riverHistory);
}
