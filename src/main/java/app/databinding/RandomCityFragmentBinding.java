/*
 * Abstract binding for the random city screen. It holds the RandomCityViewModel and the views that
 * subclasses pass in, and leaves setViewModel to them. The constructor takes ten views in a fixed
 * order and keeps eight of them; the guideline and the scroll view are accepted without being
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.city.RandomCityViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class RandomCityFragmentBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Filled by a subclass's setViewModel.
     */
    public RandomCityViewModel mViewModel;
    public final FrameLayout adViewContainer;
    public final Button buttonCancel;
    public final Button buttonOk;
    public final MaterialButton buttonSelect;
    public final TextView textCityName;
    public final TextView textCityCount;
    public final TextView textCityState;
    public final View separatorView;

    /**
     * Callers must keep this argument order. Several parameters share a type, such as the three
     * TextViews, so a swap would compile but attach the wrong view to a field.
     */
    public RandomCityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer
        , Button buttonCancel
        , Button buttonOk
        , MaterialButton buttonSelect
        , Guideline guideline
        , ScrollView scrollViewParameters
        , TextView textCityName
        , TextView textCityCount
        , TextView textCityState
        , View separatorView
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.adViewContainer = adViewContainer;
                this.buttonCancel = buttonCancel;
                this.buttonOk = buttonOk;
                this.buttonSelect = buttonSelect;
                this.textCityName = textCityName;
                this.textCityCount = textCityCount;
                this.textCityState = textCityState;
                this.separatorView = separatorView;
                }

    public abstract void setViewModel(RandomCityViewModel ViewModel);
}
