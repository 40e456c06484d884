/*
 * Abstract data binding for a coin result row. It holds one CoinHistory variable and final
 * references to the row's image and five text views, all passed in by a subclass constructor.
 * setRandomResult is left to the subclass, which marks the binding dirty and schedules the views
 * to refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.history4.CoinHistory;

public abstract class CoinResultBinding extends ViewDataBinding {

    // variables
    public CoinHistory randomResult;
    // views
    public final ImageView imageView;
    public final TextView textFlipCount;
    public final TextView textGeneratedCoins;
    public final TextView textDate;
    public final TextView textHeadsStats;
    public final TextView textTailsStats;

    public CoinResultBinding(final Object bindingComponent, final View root_, final int localFieldCount
        , final ImageView imageView
        , final TextView textFlipCount
        , final TextView textGeneratedCoins
        , final TextView textDate
        , final TextView textHeadsStats
        , final TextView textTailsStats
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.imageView = imageView;
        this.textFlipCount = textFlipCount;
        this.textGeneratedCoins = textGeneratedCoins;
        this.textDate = textDate;
        this.textHeadsStats = textHeadsStats;
        this.textTailsStats = textTailsStats;
    }

    public abstract void setRandomResult(CoinHistory RandomResult);
}
