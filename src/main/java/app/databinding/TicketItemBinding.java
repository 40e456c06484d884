/*
 * Abstract data binding for a ticket row with an icon and title, date and lucky texts, whose
 * variable is a BridaRexHistory. Subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.BridaRexHistory;

public abstract class TicketItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final ImageView imageIcon;

    public final TextView textDate;

    public final TextView textLucky;

    public final TextView textTitle;

    public BridaRexHistory viewModel;

    /**
     * Texts map by position: the first to textTitle, the second to textDate and the third to
     * textLucky.
     */
    public TicketItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.imageIcon = imageView;
        this.textTitle = textView;
        this.textDate = textView2;
        this.textLucky = textView3;
    }

    public abstract void setViewModel(BridaRexHistory bridaRexHistory);

}
