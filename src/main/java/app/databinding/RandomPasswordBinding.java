/*
 * Holds typed references to every view of the password generator screen's layout, plus the view
 * model it shows. Static factories either inflate that layout or bind an already inflated view.
 * Each factory overload without a component fills in the default one from DataBindingUtil and
 * forwards to the overload that takes it, so only two overloads reach the library. Views are fixed
 * in the constructor, while the view model is set later through setViewModel, which a subclass
 * must supply.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of fragment_random_password (Impl: RandomPasswordBinding2). Each row is named after the action its click runs: layoutCharacters = row_digits, layoutPasswordLength = row_lowercase, layoutExclude = row_symbols, layoutOptions = row_uppercase.
 */
public abstract class RandomPasswordBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  public final Button buttonClear;

  public final Button buttonCopy;

  public final MaterialButton buttonGenerate;

  public final CheckBox checkBoxNumbers;

  public final CheckBox checkBoxLowercase;

  public final CheckBox checkBoxSymbols;

  public final CheckBox checkBoxUppercase;

  public final Guideline guideline;

  public final ConstraintLayout layoutCharacters;

  public final ConstraintLayout layoutPasswordLength;

  public final ConstraintLayout rowPasswordLength;

  public final ConstraintLayout layoutExclude;

  public final ConstraintLayout layoutOptions;

  public final ScrollView scrollViewParameters;

  public final AppCompatSeekBar lengthSeekBar;

  public final TextSwitcher passwordSwitcher;

  public final TextView textPassword;

  public final TextView textIncludeDigits;

  public final TextView textIncludeLowercaseLetters;

  public final TextView textIncludeSymbols;

  public final TextView textIncludeUppercaseLetters;

  public final TextView textPasswordLength;

  public final TextView textLength;

  public final View viewContainer;

  /**
   * Not final and not set here: it stays null until setViewModel in a subclass, or other code,
   * assigns it.
   */
  public com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel mViewModel;

  /**
   * The view arguments arrive in the same order as the fields and are stored one to one, so a
   * subclass must pass them in exactly this order. The first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected RandomPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewContainer, Button buttonClear, Button buttonCopy, MaterialButton buttonGenerate, CheckBox checkBoxNumbers, CheckBox checkBoxLowercase, CheckBox checkBoxSymbols, CheckBox checkBoxUppercase, Guideline guideline, ConstraintLayout layoutCharacters, ConstraintLayout layoutPasswordLength, ConstraintLayout rowPasswordLength, ConstraintLayout layoutExclude, ConstraintLayout layoutOptions, ScrollView scrollViewParameters, AppCompatSeekBar lengthSeekBar, TextSwitcher passwordSwitcher, TextView textPassword, TextView textIncludeDigits, TextView textIncludeLowercaseLetters, TextView textIncludeSymbols, TextView textIncludeUppercaseLetters, TextView textPasswordLength, TextView textLength, View viewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.buttonClear = buttonClear;
    this.buttonCopy = buttonCopy;
    this.buttonGenerate = buttonGenerate;
    this.checkBoxNumbers = checkBoxNumbers;
    this.checkBoxLowercase = checkBoxLowercase;
    this.checkBoxSymbols = checkBoxSymbols;
    this.checkBoxUppercase = checkBoxUppercase;
    this.guideline = guideline;
    this.layoutCharacters = layoutCharacters;
    this.layoutPasswordLength = layoutPasswordLength;
    this.rowPasswordLength = rowPasswordLength;
    this.layoutExclude = layoutExclude;
    this.layoutOptions = layoutOptions;
    this.scrollViewParameters = scrollViewParameters;
    this.lengthSeekBar = lengthSeekBar;
    this.passwordSwitcher = passwordSwitcher;
    this.textPassword = textPassword;
    this.textIncludeDigits = textIncludeDigits;
    this.textIncludeLowercaseLetters = textIncludeLowercaseLetters;
    this.textIncludeSymbols = textIncludeSymbols;
    this.textIncludeUppercaseLetters = textIncludeUppercaseLetters;
    this.textPasswordLength = textPasswordLength;
    this.textLength = textLength;
    this.viewContainer = viewContainer;
  }

  public abstract void setViewModel(com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel ViewModel);

  /**
   * Returns the field as it is, with no lookup, so the result is null until a view model is
   * assigned.
   */
  public com.zenreza.android.randomgenerator.viewmodel.modes.RandomPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut that supplies the default binding component.
   */
  public static RandomPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_random_password under root. With attachToRoot false, the root only supplies
   * layout parameters and the view is not added to it.
   */
  public static RandomPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RandomPasswordBinding>inflateInternal(inflater, R.layout.fragment_random_password, root, attachToRoot, component);
  }

  /**
   * Shortcut that supplies the default binding component and no root.
   */
  public static RandomPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated tree comes back detached and gets no parent
   * layout parameters.
   */
  public static RandomPasswordBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RandomPasswordBinding>inflateInternal(inflater, R.layout.fragment_random_password, null, false, component);
  }

  public static RandomPasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_random_password. The library result is cast, so
   * this type is assumed to be what that layout id produces.
   */
  public static RandomPasswordBinding bind(View view, Object component) {
    return (RandomPasswordBinding) bind(component, view, R.layout.fragment_random_password);
  }
}
