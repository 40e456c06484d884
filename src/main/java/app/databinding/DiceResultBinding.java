/*
 * Abstract data binding for a dice or name result row, holding one NameHistory variable and final
 * references to two images and three text views supplied by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.NameHistory;

public abstract class DiceResultBinding extends ViewDataBinding {

    /** Read by NameHistoryAdapter before inflating (a static of ViewDataBinding in the original). */
    public static final int layoutVariant = ViewDataBinding.getBuildSdkInt();

    // variables
    public NameHistory randomResult;
    // views
    public final ImageView imageView;
    public final ImageView imageExpand;
    public final TextView textDate;
    public final TextView textGeneratedNames;
    public final TextView totalText;

    public DiceResultBinding(final Object bindingComponent, final View root_, final int localFieldCount
        , final ImageView imageLeft
        , final ImageView imageRight
        , final TextView textFirst
        , final TextView textSecond
        , final TextView textTotal
    ) {
        super(bindingComponent, root_, localFieldCount);
        // Parameters map by position: the left image becomes imageView and the right one
        // imageExpand, and the first, second and total texts become textDate, textGeneratedNames
        // and totalText.
        this.imageView = imageLeft;
        this.imageExpand = imageRight;
        this.textDate = textFirst;
        this.textGeneratedNames = textSecond;
        this.totalText = textTotal;
    }

    public abstract void setDiceResult(NameHistory RandomResult);
}
