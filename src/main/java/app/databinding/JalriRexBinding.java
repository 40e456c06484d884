/*
 * Declares the views and the model variable that data-binding classes share for a layout with an
 * ad container, two plain buttons, a MaterialButton, a topic TextSwitcher, a text view and a
 * divider. Subclasses pass the views in through the constructor and implement setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.dialog_topic.RandomJalriRexViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class JalriRexBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public final FrameLayout adContainer;

    public final Button buttonPrimary;

    public final Button buttonSecondary;

    public final MaterialButton buttonRandom;

    public final TextSwitcher topicSwitcher;

    public final TextView topicText;
    public final View divider;

    public RandomJalriRexViewModel viewModel;

    /**
     * The third argument goes to ViewDataBinding as the count of observed local fields. The views
     * are assigned by position, so swapping the two Button arguments compiles but exchanges
     * buttonPrimary and buttonSecondary.
     */
    public JalriRexBinding(Object obj, View view, int i, FrameLayout frameLayout, Button button, Button button2, MaterialButton materialButton, TextSwitcher textSwitcher, TextView textView, View view2) {
        super(obj, view, i);
        this.adContainer = frameLayout;
        this.buttonPrimary = button;
        this.buttonSecondary = button2;
        this.buttonRandom = materialButton;
        this.topicSwitcher = textSwitcher;
        this.topicText = textView;
        this.divider = view2;
    }

    public abstract void setViewModel(RandomJalriRexViewModel randomJalriRexViewModel);
}
