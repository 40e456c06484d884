/*
 * Holds the views of a layout and its RandomNumberViewModel variable. Two sets of fields exist
 * side by side. The final ones are each assigned once from the matching constructor argument; the
 * later non-final ones are never touched by the constructor and stay null until something assigns
 * them. The two sets are separate fields, so a view stored in copyButton does not appear in
 * buttonCopy unless it is assigned there too. setViewModel is abstract, which leaves storing and
 * rebinding the model to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNumberViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class RandomNumberFragmentBase extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    /**
     * Public and non-final; nothing in this class reacts when it is written.
     */
    public RandomNumberViewModel viewModel;

    public final FrameLayout adContainer;

    public final ImageButton copyButton;

    public final MaterialButton generateButton;

    public final MaterialButton clearButton;

    public final MaterialButton shareButton;

    public final ImageButton minusButton;

    public final ImageButton plusButton;

    public final ImageView iconView;

    public final MaterialButton resetButton;

    public final ImageButton decreaseMaxButton;

    public final ImageButton increaseMaxButton;

    public final ImageView sourceIconView;

    public final View topBackgroundView;

    public final MaterialCheckBox uniqueCheckBox;

    public final Chip octalChip;

    public final Chip decimalChip;

    public final ChipGroup baseChipGroup;

    public final ChipGroup modeChipGroup;

    public final Chip binaryChip;

    public final Chip hexadecimalChip;

    public final Chip randomChip;

    /**
     * These four EditText fields are final. editTextMinValue and the other EditText fields further
     * down are separate fields that start null.
     */
    public final EditText minEditText;

    public final EditText maxEditText;

    public final EditText countEditText;

    public final EditText baseEditText;

    public final View bottomBackgroundView;

    public final ConstraintLayout timeLayout;

    public final ConstraintLayout resultLayout;

    public final ConstraintLayout baseLayout;

    public final ScrollView scrollView;

    public final TextView dateTextView;

    public final TextView countTextView;

    public RandomNumberFragmentBase(Object bindingComponent, View root, int localFieldCount,
        FrameLayout adContainer,
        ImageButton copyButton,
        MaterialButton generateButton,
        MaterialButton clearButton,
        MaterialButton shareButton,
        ImageButton minusButton,
        ImageButton plusButton,
        ImageView iconView,
        MaterialButton resetButton,
        ImageButton decreaseMaxButton,
        ImageButton increaseMaxButton,
        ImageView sourceIconView,
        View topBackgroundView,
        Guideline horizontalGuideline,
        MaterialCheckBox uniqueCheckBox,
        Chip octalChip,
        Chip decimalChip,
        ChipGroup baseChipGroup,
        ChipGroup modeChipGroup,
        Chip binaryChip,
        Chip hexadecimalChip,
        Chip randomChip,
        EditText minEditText,
        EditText maxEditText,
        EditText countEditText,
        EditText baseEditText,
        View bottomBackgroundView,
        Guideline guideline2,
        ConstraintLayout countLayout,
        ConstraintLayout probabilityLayout,
        ConstraintLayout timeLayout,
        ConstraintLayout rangeLayout,
        ConstraintLayout resultLayout,
        ConstraintLayout baseLayout,
        ScrollView scrollView,
        ScrollView numbersScrollView,
        TextView countLabelView,
        TextView probabilityTextView,
        TextView dateTextView,
        TextView countTextView,
        TextView numbersTextView,
        TextView aboutLabelView,
        TextView minLabelView,
        TextView maxLabelView,
        TextView baseLabelView) {

        // localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(bindingComponent, root, localFieldCount);

        // Each final field below takes the constructor argument of the same name. Many arguments
        // share a type, so passing them in the wrong order would still compile.
        this.adContainer = adContainer;

        this.copyButton = copyButton;

        this.generateButton = generateButton;

        this.clearButton = clearButton;

        this.shareButton = shareButton;

        this.minusButton = minusButton;

        this.plusButton = plusButton;

        this.iconView = iconView;

        this.resetButton = resetButton;

        this.decreaseMaxButton = decreaseMaxButton;

        this.increaseMaxButton = increaseMaxButton;

        this.sourceIconView = sourceIconView;

        this.topBackgroundView = topBackgroundView;

        this.uniqueCheckBox = uniqueCheckBox;

        this.octalChip = octalChip;

        this.decimalChip = decimalChip;

        this.baseChipGroup = baseChipGroup;

        this.modeChipGroup = modeChipGroup;

        this.binaryChip = binaryChip;

        this.hexadecimalChip = hexadecimalChip;

        this.randomChip = randomChip;

        this.minEditText = minEditText;

        this.maxEditText = maxEditText;

        this.countEditText = countEditText;

        this.baseEditText = baseEditText;

        this.bottomBackgroundView = bottomBackgroundView;

        this.timeLayout = timeLayout;

        this.resultLayout = resultLayout;

        this.baseLayout = baseLayout;

        this.scrollView = scrollView;

        this.dateTextView = dateTextView;

        this.countTextView = countTextView;

    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    // The names RandomNumberFragment and its listeners use. RandomNumberFragmentBindingImpl finds
    // these views by id and sets them after the constructor.
    public View buttonCopy;
    /**
     * Like buttonCopy above it, this field and every later one is left out of the constructor.
     * Each stays null until assigned, so code that reads them must run after that assignment.
     */
    public View buttonAddNumber;
    public View buttonShare;
    public View buttonSave;
    public View buttonHistory;
    public View layoutCustomBase;
    public View buttonGenerate;
    public View buttonClear;
    /**
     * Typed as EditText, unlike the View-typed button fields, so text can be read from these
     * fields without a cast.
     */
    public EditText editTextMinValue;
    public EditText editTextMaxValue;
    public EditText editTextNumberOfGenerations;
    public EditText editTextCustomBase;
    /**
     * These four ChipGroup fields are distinct from baseChipGroup and modeChipGroup.
     */
    public ChipGroup chipGroupNumeralBase;
    public ChipGroup chipGroupNumbers;
    public ChipGroup chipGroupRanges;
    public ChipGroup chipGroup;
    /**
     * Separate from octalChip, decimalChip, binaryChip and hexadecimalChip above.
     */
    public Chip chipDecimal;
    public Chip chipBinary;
    public Chip chipOctal;
    public Chip chipHex;
    public Chip chipCustomBase;
    /**
     * Typed as View, so only View methods such as listeners and visibility are available without a
     * cast.
     */
    public View buttonIncreaseCount;
    public View buttonDecreaseCount;
    public View buttonIncreaseMin;
    public View buttonIncreaseMax;
    public View buttonDecreaseMin;
    public View buttonDecreaseMax;
    /**
     * Separate from the final uniqueCheckBox field.
     */
    public MaterialCheckBox checkBoxUnique;
    /**
     * A non-final TextView. The final fields above include dateTextView and countTextView but no
     * field with this name.
     */
    public TextView textNumbers;

    public abstract void setViewModel(RandomNumberViewModel viewModel);

}
