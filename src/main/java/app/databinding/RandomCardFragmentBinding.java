/*
 * Abstract binding for the random card screen. It declares the view fields that subclasses fill
 * from the inflated layout, plus the RandomCardViewModel they bind to. The constructor receives
 * twenty-three views in a fixed order and keeps sixteen of them in fields. The guideline, the back
 * image, the generation row, the scroll view and three labels are accepted without being stored. A
 * subclass must pass the views in exactly this order: swapping two views of the same type would
 * still compile but bind the wrong view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.easyflipview.EasyFlipView;
import com.zenreza.android.randomgenerator.viewmodel.card.RandomCardViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RandomCardFragmentBinding extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Set by the subclass's setViewModel and read during executeBindings.
     */
    public RandomCardViewModel mViewModel;
    public final FrameLayout adViewContainer;
    public final MaterialButton buttonClear;
    public final MaterialButton buttonCopy;
    public final ImageView buttonDecreaseGenerations;
    public final MaterialButton buttonGenerate;
    public final ImageView buttonIncreaseGenerations;
    public final MaterialCheckBox checkboxNoRepeat;
    /**
     * Shows the view model's count as text.
     */
    public final EditText editTextCount;
    public final EasyFlipView flipViewCard;
    public final View generatedNumbersContainer;
    public final ImageView imageCardFront;
    public final RecyclerView recyclerViewCards;
    public final ConstraintLayout rowDeck;
    public final ConstraintLayout rowNoRepeat;
    public final TextView textDeckTypeName;
    /**
     * Receives the formatted value of the view model's date LiveData.
     */
    public final TextView textDate;

    /**
     * Each argument comes from a fixed slot of the subclass's binding array; for example,
     * editTextCount comes from slot 2 and textDate from slot 1.
     */
    public RandomCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adViewContainer
        , MaterialButton buttonClear
        , MaterialButton buttonCopy
        , ImageView buttonDecreaseGenerations
        , MaterialButton buttonGenerate
        , ImageView buttonIncreaseGenerations
        , MaterialCheckBox checkboxNoRepeat
        , EditText editTextCount
        , EasyFlipView flipViewCard
        , View generatedNumbersContainer
        , Guideline guideline
        , ImageView imageCardBack
        , ImageView imageCardFront
        , RecyclerView recyclerViewCards
        , ConstraintLayout rowDeck
        , ConstraintLayout rowNoRepeat
        , ConstraintLayout rowNumberOfGenerations
        , ScrollView scrollViewParameters
        , TextView textDeck
        , TextView textDeckTypeName
        , TextView textDate
        , TextView textNoRepeat
        , TextView textNumberOfGenerations
) {
        super(_bindingComponent, _root, _localFieldCount);
                this.adViewContainer = adViewContainer;
                this.buttonClear = buttonClear;
                this.buttonCopy = buttonCopy;
                this.buttonDecreaseGenerations = buttonDecreaseGenerations;
                this.buttonGenerate = buttonGenerate;
                this.buttonIncreaseGenerations = buttonIncreaseGenerations;
                this.checkboxNoRepeat = checkboxNoRepeat;
                this.editTextCount = editTextCount;
                this.flipViewCard = flipViewCard;
                this.generatedNumbersContainer = generatedNumbersContainer;
                this.imageCardFront = imageCardFront;
                this.recyclerViewCards = recyclerViewCards;
                this.rowDeck = rowDeck;
                this.rowNoRepeat = rowNoRepeat;
                this.textDeckTypeName = textDeckTypeName;
                this.textDate = textDate;
                }

    public abstract void setViewModel(RandomCardViewModel ViewModel);
}
