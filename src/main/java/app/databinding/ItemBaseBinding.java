/*
 * Abstract data-binding holder for a DayOfWeekHistory row. It keeps the swatch image and two text
 * views set once by the constructor, and leaves setItem to a subclass such as ItemBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.history4.DayOfWeekHistory;

public abstract class ItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView colorView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView dateView;
    public DayOfWeekHistory item;

    public ItemBaseBinding(Object component, android.view.View root, int localFieldCount, android.widget.ImageView colorView, android.widget.TextView nameView, android.widget.TextView dateView) {
        super(component, root, localFieldCount);
        this.colorView = colorView;
        this.nameView = nameView;
        this.dateView = dateView;
    }

    public abstract void setItem(DayOfWeekHistory item);

    public static final int NO_ID = 0;
}
