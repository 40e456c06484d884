/*
 * Abstract data-binding holder for a history row. It keeps the swatch image and two text views as
 * final fields and leaves setItem, which receives the row, to a subclass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import app.history4.JalriRexHistory;

/**
 * Base for a JalriRexHistory row with a colour swatch and two text views. Subclasses fill the
 * views.
 */
public abstract class BarrierItemBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView colorView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView dateView;
    public JalriRexHistory item;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; BarrierItemBinding passes 0.
     */
    public BarrierItemBaseBinding(Object component, android.view.View root, int localFieldCount
                , androidx.constraintlayout.widget.Barrier barrier
                , android.widget.ImageView colorView, android.widget.TextView nameView, android.widget.TextView dateView) {
        super(component, root, localFieldCount);
        this.colorView = colorView;
        this.nameView = nameView;
        this.dateView = dateView;
    }

    public abstract void setItem(JalriRexHistory item);

    public static final int NO_ID = 0;
}
