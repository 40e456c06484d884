package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.NameHistory;

/**
 * Base for a dice history row holding a NameHistory result, two images and three texts.
 */
public abstract class DiceResultBinding extends ViewDataBinding {

    // variables
    public NameHistory randomResult;
    // views
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textTotal;

    public DiceResultBinding(final Object bindingComponent, final View root_, final int localFieldCount
        , final ImageView imageLeft
        , final ImageView imageRight
        , final TextView textFirst
        , final TextView textSecond
        , final TextView textTotal
    ) {
        // Views are matched by position, and the three TextViews share a type, so swapping them
        // still compiles.
        super(bindingComponent, root_, localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textTotal = textTotal;
    }

    public abstract void setRandomResult(NameHistory RandomResult);
}
