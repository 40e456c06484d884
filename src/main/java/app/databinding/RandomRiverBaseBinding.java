/*
 * Abstract data-binding holder for the river screen. The constructor keeps eight views in final
 * fields: an ad frame, three buttons, three text views and a container. The RandomRiverViewModel
 * whose values RandomRiverBinding shows in the text views is supplied through the abstract
 * setViewModel.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;

public abstract class RandomRiverBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adViewContainer;
    public final android.widget.Button clearButton;
    public final android.widget.Button copyButton;
    public final com.google.android.material.button.MaterialButton generateButton;
    public final android.widget.TextView dateView;
    public final android.widget.TextView nameView;
    public final android.widget.TextView valueView;
    public final android.view.View viewContainer;
    /**
     * Public and not final, so RandomRiverBinding writes it directly in setViewModel; it is null
     * until then.
     */
    public RandomRiverViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observed fields it can track;
     * RandomRiverBinding passes 3.
     */
    public RandomRiverBaseBinding(Object component, android.view.View root, int localFieldCount, android.widget.FrameLayout adViewContainer, android.widget.Button clearButton, android.widget.Button copyButton
                , com.google.android.material.button.MaterialButton generateButton, androidx.constraintlayout.widget.Guideline guideline, android.widget.ScrollView scrollView
                , android.widget.TextView dateView, android.widget.TextView nameView, android.widget.TextView valueView, android.view.View viewContainer) {
        super(component, root, localFieldCount);
        this.adViewContainer = adViewContainer;
        this.clearButton = clearButton;
        this.copyButton = copyButton;
        this.generateButton = generateButton;
        this.dateView = dateView;
        this.nameView = nameView;
        this.valueView = valueView;
        this.viewContainer = viewContainer;
    }

    public abstract void setViewModel(RandomRiverViewModel viewModel);

    public static final int NO_ID = 0;
}
