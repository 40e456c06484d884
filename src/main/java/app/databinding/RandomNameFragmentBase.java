/*
 * Holds the views of a fragment layout in final fields, plus the RandomNameViewModel variable
 * whose LiveData the subclass observes. The constructor only stores the views the subclass hands
 * it from its mapped bindings array. setViewModel is abstract, so each subclass decides how the
 * model is stored and when the views rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class RandomNameFragmentBase extends ViewDataBinding {

  public static final int DEFAULT_ID = 0;
  
  /**
   * Public and non-final. In RandomNameFragmentBinding only setViewModel also flags the bindings,
   * so a direct write leaves the views unchanged until some other rebind happens.
   */
  public RandomNameViewModel viewModel;

  public final FrameLayout container;

  public final Button buttonClear;

  public final Button buttonCopy;

  public final MaterialButton buttonGenerate;

  public final CheckBox checkboxFemales;

  public final CheckBox checkboxMales;

  public final ProgressBar progressBar;

  public final AppCompatRadioButton radioEnglish;

  public final AppCompatRadioButton radioRussian;

  public final RadioGroup radioGroupLanguage;

  public final AppCompatSeekBar seekBarCount;

  /**
   * RandomNameFragmentBinding fills this view with the selectedNames list.
   */
  public final TextView textNumbers;

  /**
   * Bound to the view model's lastUpdated time, formatted as a date.
   */
  public final TextView textLabel;

  /**
   * Bound to the view model's nameCount, shown as text.
   */
  public final TextView textCount;

  /**
   * RandomNameFragmentBinding fills this with the view whose id is view_container.
   */
  public final View divider;

  public RandomNameFragmentBase(Object dataBindingComponent, View root, int childDepth,
      FrameLayout container,
      Button ButtonClear,
      Button ButtonCopy,
      MaterialButton ButtonGenerate,
      CheckBox checkboxFemales, CheckBox checkboxMales,
      ProgressBar progressBarLoading,
      AppCompatRadioButton RadioButtonEnglish, AppCompatRadioButton RadioButtonRussian,
      RadioGroup radioGroupLanguage, ScrollView scrollView4,
      AppCompatSeekBar SeekBarNumberOfNames,
      TextView TextNumbers,
      TextView TextLabel,
      TextView TextNumberOfNames,
      TextView TextCount, View dividerView) {
    super(dataBindingComponent, root, childDepth);
    this.container = container;
    this.buttonClear = ButtonClear;
    this.buttonCopy = ButtonCopy;
    this.buttonGenerate = ButtonGenerate;
    this.checkboxFemales = checkboxFemales;
    this.checkboxMales = checkboxMales;
    this.progressBar = progressBarLoading;
    this.radioEnglish = RadioButtonEnglish;
    this.radioRussian = RadioButtonRussian;
    this.radioGroupLanguage = radioGroupLanguage;
    this.seekBarCount = SeekBarNumberOfNames;
    this.textLabel = TextLabel;
    this.textCount = TextCount;
    this.textNumbers = TextNumbers;
    this.divider = dividerView;
  }

  public abstract void setViewModel(RandomNameViewModel viewModel);

}
