/*
 * Abstract data-binding holder for the multiple coin flipper screen. Of the fourteen views the
 * constructor receives, eleven are kept in final fields, among them the buttons, images, count
 * field, result list and status texts. The MultipleCoinFlipperViewModel slot is filled through the
 * abstract setViewModel, which a subclass implements.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.coin_flipper.MultipleCoinFlipperViewModel;

public abstract class CoinFlipperBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout containerLayout;
    public final com.google.android.material.button.MaterialButton flipButton;
    public final com.google.android.material.button.MaterialButton resetButton;
    public final android.widget.ImageView coinImageView;
    public final com.google.android.material.button.MaterialButton historyButton;
    public final android.widget.ImageView resultImageView;
    public final android.widget.EditText countEditText;
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView resultsList;
    public final android.widget.TextView totalView;
    public final android.widget.TextView statusView;
    /**
     * Not final and not set by the constructor; it stays null until something assigns it.
     */
    public MultipleCoinFlipperViewModel viewModel;

    /**
     * Each stored argument goes into the field of the same name. localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public CoinFlipperBaseBinding(Object component, android.view.View root, int localFieldCount, android.widget.FrameLayout containerLayout, com.google.android.material.button.MaterialButton flipButton
                , com.google.android.material.button.MaterialButton resetButton, android.widget.ImageView coinImageView, com.google.android.material.button.MaterialButton historyButton, android.widget.ImageView resultImageView
                , android.widget.EditText countEditText, android.view.View divider, androidx.recyclerview.widget.RecyclerView resultsList
                , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.TextView totalView, android.widget.TextView statusView
                , android.widget.TextView textView8) {
        super(component, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.flipButton = flipButton;
        this.resetButton = resetButton;
        this.coinImageView = coinImageView;
        this.historyButton = historyButton;
        this.resultImageView = resultImageView;
        this.countEditText = countEditText;
        this.divider = divider;
        this.resultsList = resultsList;
        this.totalView = totalView;
        this.statusView = statusView;
    }

    /**
     * Declared abstract, so each concrete binding decides how a new model is stored and which
     * views it redraws.
     */
    public abstract void setViewModel(MultipleCoinFlipperViewModel viewModel);

    public static final int NO_ID = 0;
}
