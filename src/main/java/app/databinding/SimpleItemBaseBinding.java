/*
 * Abstract data-binding holder for a CardHistory row. The constructor keeps an icon and two text
 * views in final fields; item starts null and the abstract setItem is implemented by a subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.history4.CardHistory;

public abstract class SimpleItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView dateView;
    public CardHistory item;

    public SimpleItemBaseBinding(Object component, android.view.View root, int localFieldCount, android.widget.ImageView iconView, android.widget.TextView nameView
                , android.widget.TextView dateView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.dateView = dateView;
    }

    public abstract void setItem(CardHistory item);

    public static final int NO_ID = 0;
}
