/*
 * Abstract data binding for the random color screen. It holds one RandomColorViewModel and final
 * references to the ad container, buttons, color preview, expandable info area, three seek bars
 * with their edit texts, and labels. A subclass passes in every view from the layout. inflate
 * builds the binding from the fragment_random_color layout with the default binding component, and
 * setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomColorViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RandomColorBinding extends ViewDataBinding {

    // variables
    public RandomColorViewModel mViewModel;
    // views
    public final FrameLayout adViewContainer;
    /**
     * RandomColorBindingImpl makes buttonCopy's icon tint and text color follow the view model's
     * text color.
     */
    public final MaterialButton buttonCopy;
    public final MaterialButton buttonGenerate;
    /**
     * colorView's background is set to the view model's background color.
     */
    public final View colorView;
    public final ConstraintLayout constraintExpand;
    // The name RandomColorFragment uses.
    public final ConstraintLayout expandableInfo;
    public final CircleImageView imageExpand;
    public final ConstraintLayout rowColorInfo;
    public final AppCompatSeekBar seekBarFirst;
    public final AppCompatEditText seekBarFirstEditText;
    public final AppCompatSeekBar seekBarSecond;
    public final AppCompatEditText seekBarSecondEditText;
    public final AppCompatSeekBar seekBarThird;
    public final AppCompatEditText seekBarThirdEditText;
    public final TextView textColorInfo;
    public final TextView textColorName;
    public final TextView textSeekBarFirstValueName;
    public final TextView textSeekBarSecondValueName;
    public final TextView textSeekBarThirdValueName;

    // the row layouts and textColor are taken but not kept as fields
    public RandomColorBinding(final Object bindingComponent, final View root_, final int localFieldCount
        , final FrameLayout adViewContainer
        , final MaterialButton buttonCopy
        , final MaterialButton buttonGenerate
        , final View colorView
        , final ConstraintLayout constraintExpand
        , final CircleImageView imageExpand
        , final ConstraintLayout rowColorInfo
        , final RelativeLayout rowFirstSeekBar
        , final RelativeLayout rowSecondSeekBar
        , final RelativeLayout rowThirdSeekBar
        , final AppCompatSeekBar seekBarFirst
        , final AppCompatEditText seekBarFirstEditText
        , final AppCompatSeekBar seekBarSecond
        , final AppCompatEditText seekBarSecondEditText
        , final AppCompatSeekBar seekBarThird
        , final AppCompatEditText seekBarThirdEditText
        , final TextView textColorInfo
        , final TextView textColor
        , final TextView textColorName
        , final TextView textSeekBarFirstValueName
        , final TextView textSeekBarSecondValueName
        , final TextView textSeekBarThirdValueName
    ) {
        // localFieldCount tells the base how many observed fields the subclass uses;
        // RandomColorBindingImpl passes 4.
        super(bindingComponent, root_, localFieldCount);
        this.adViewContainer = adViewContainer;
        this.buttonCopy = buttonCopy;
        this.buttonGenerate = buttonGenerate;
        this.colorView = colorView;
        this.constraintExpand = constraintExpand;
        // expandableInfo and constraintExpand hold the same ConstraintLayout object, so code using
        // either name acts on one view.
        this.expandableInfo = constraintExpand;
        this.imageExpand = imageExpand;
        this.rowColorInfo = rowColorInfo;
        this.seekBarFirst = seekBarFirst;
        this.seekBarFirstEditText = seekBarFirstEditText;
        this.seekBarSecond = seekBarSecond;
        this.seekBarSecondEditText = seekBarSecondEditText;
        this.seekBarThird = seekBarThird;
        this.seekBarThirdEditText = seekBarThirdEditText;
        this.textColorInfo = textColorInfo;
        // textColorName and textColorInfo are the two texts RandomColorBindingImpl recolors with
        // the view model's text color.
        this.textColorName = textColorName;
        this.textSeekBarFirstValueName = textSeekBarFirstValueName;
        this.textSeekBarSecondValueName = textSeekBarSecondValueName;
        this.textSeekBarThirdValueName = textSeekBarThirdValueName;
    }

    /**
     * RandomColorBindingImpl sets a dirty bit here; a direct write to the mViewModel field sets
     * none.
     */
    public abstract void setViewModel(RandomColorViewModel ViewModel);

    public RandomColorViewModel getViewModel() {
        return mViewModel;
    }

    public static RandomColorBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, so app-wide binding adapters
        // apply. With attachToRoot false the view is inflated against root's layout params but not
        // added to it.
        return ViewDataBinding.<RandomColorBinding>inflateInternal(inflater, com.zenreza.android.randomgenerator.R.layout.fragment_random_color, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
