/*
 * Declares the views and view-model variable of the dice roller screen, which keeps two lists, one
 * for the dice and one for the generated dice, plus their sum text. Every inflate and bind
 * overload ends in the data-binding library with this screen's layout. When no component is
 * passed, DataBindingUtil's default component is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenreza.android.randomgenerator.R;

/**
 * Data-binding base of fragment_dice_roller (Impl: DiceRollerBindingImpl).
 */
public abstract class DiceRollerBinding extends ViewDataBinding {
  public final FrameLayout adViewContainer;

  /**
   * The clear and copy controls are typed as plain View, so only View methods such as click
   * listeners are reachable without a cast.
   */
  public final View buttonClear;

  public final View buttonCopy;

  public final ImageView imageAddDice;

  public final RecyclerView recyclerViewDices;

  public final RecyclerView recyclerViewGeneratedDices;

  public final TextView textDiceSum;

  /**
   * Not final and not assigned in this class; setViewModel in a subclass is declared to supply it.
   */
  public com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel mViewModel;

  protected DiceRollerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adViewContainer, View buttonClear, View buttonCopy, ImageView imageAddDice, RecyclerView recyclerViewDices, RecyclerView recyclerViewGeneratedDices, TextView textDiceSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.buttonClear = buttonClear;
    this.buttonCopy = buttonCopy;
    this.imageAddDice = imageAddDice;
    this.recyclerViewDices = recyclerViewDices;
    this.recyclerViewGeneratedDices = recyclerViewGeneratedDices;
    this.textDiceSum = textDiceSum;
  }

  public abstract void setViewModel(com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel viewModel);

  /**
   * Returns null until a view model has been stored in mViewModel.
   */
  public com.zenreza.android.randomgenerator.viewmodel.dice_roller.DiceRollerViewModel getViewModel() {
    return mViewModel;
  }

  public static DiceRollerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DiceRollerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DiceRollerBinding>inflateInternal(inflater, R.layout.fragment_dice_roller, root, attachToRoot, component);
  }

  public static DiceRollerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DiceRollerBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the screen is returned unattached.
    return ViewDataBinding.<DiceRollerBinding>inflateInternal(inflater, R.layout.fragment_dice_roller, null, false, component);
  }

  public static DiceRollerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DiceRollerBinding bind(View view, Object component) {
    // The result of the library's layout-based bind is cast to this base type.
    return (DiceRollerBinding) bind(component, view, R.layout.fragment_dice_roller);
  }
}
