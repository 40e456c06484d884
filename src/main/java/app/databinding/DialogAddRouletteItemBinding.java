/*
 * Inflates the add-roulette-item dialog layout and checks that every view it needs is present
 * before wrapping them in one holder. inflate looks the children up one at a time in a fixed
 * order. The first lookup that returns null records that view's id and throws a
 * NullPointerException naming it, so only the first missing view is ever reported. When all are
 * found, the constructor stores most of them in public final fields, and getRoot hands back the
 * top-level layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only; nothing here listens to the views or changes them.
 */
public final class DialogAddRouletteItemBinding {
    /**
     * Found under R.id.button_decrease_element_weight; the view must be an ImageView or the cast
     * in inflate fails.
     */
    public final ImageView buttonDecreaseElementWeight;

    /**
     * Found under R.id.button_increase_element_weight and, like the decrease control, cast to
     * ImageView.
     */
    public final ImageView buttonIncreaseElementWeight;

    /**
     * Found under R.id.chipAnimalIconSet.
     */
    public final Chip chipAnimalIconSet;

    /**
     * Found under R.id.chipEmojiIconSet.
     */
    public final Chip chipEmojiIconSet;

    /**
     * Found under R.id.chipFoodIconSet.
     */
    public final Chip chipFoodIconSet;

    /**
     * Found under R.id.chipFruitIconSet.
     */
    public final Chip chipFruitIconSet;

    /**
     * Found under R.id.chipGroupIconSet. The five chip fields are looked up by their own ids, not
     * read from this group.
     */
    public final ChipGroup chipGroupIconSet;

    /**
     * Found under R.id.chipSpringIconSet.
     */
    public final Chip chipSpringIconSet;

    /**
     * Found under R.id.colorPickerView and typed as the color-picker library's view class.
     */
    public final ColorPickerView colorPickerView;

    /**
     * Found under R.id.edit_text_title.
     */
    public final EditText editTextTitle;

    /**
     * Found under R.id.image_random_color.
     */
    public final ImageView imageRandomColor;

    /**
     * Found under R.id.layoutElementViewMode.
     */
    public final ConstraintLayout layoutElementViewMode;

    /**
     * Found under R.id.layoutIconViewMode.
     */
    public final ConstraintLayout layoutIconViewMode;

    /**
     * Found under R.id.radioButtonElementMode; it is looked up directly, not through the radio
     * group.
     */
    public final RadioButton radioButtonElementMode;

    /**
     * Found under R.id.radioButtonIconMode.
     */
    public final RadioButton radioButtonIconMode;

    /**
     * Found under R.id.radio_group_view_mode.
     */
    public final RadioGroup radioGroupViewMode;

    /**
     * Found under R.id.recyclerViewIcons.
     */
    public final RecyclerView recyclerViewIcons;

    /**
     * The inflated view itself. inflate casts it to ConstraintLayout, so the layout's top element
     * must be a ConstraintLayout.
     */
    public final ConstraintLayout root;

    /**
     * Found under R.id.textColor.
     */
    public final TextView textColor;

    /**
     * Found under R.id.text_element_weight, not the weight title view.
     */
    public final TextView textElementWeight;

    /**
     * Found under R.id.view_icon_preview.
     */
    public final ImageView viewIconPreview;

    /**
     * Arguments are positional, and several share a type: five Chips, four ImageViews, five
     * ConstraintLayouts and three TextViews. Swapping two of the same type still compiles but
     * binds the wrong views, so the order must match the call in inflate. constraintLayout4,
     * constraintLayout5, horizontalScrollView and textView3 are accepted, but no field keeps them.
     */
    public DialogAddRouletteItemBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, Chip chip, Chip chip2, Chip chip3, Chip chip4, ChipGroup chipGroup, Chip chip5, ColorPickerView colorPickerView2, EditText editText, ImageView imageView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup, RecyclerView recyclerView, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, HorizontalScrollView horizontalScrollView, TextView textView, TextView textView2, TextView textView3, ImageView imageView4) {
        // The first argument is the inflated root, not a child, which is why it is assigned apart
        // from the view list.
        this.root = constraintLayout;
        this.buttonDecreaseElementWeight = imageView;
        this.buttonIncreaseElementWeight = imageView2;
        this.chipAnimalIconSet = chip;
        this.chipEmojiIconSet = chip2;
        this.chipFoodIconSet = chip3;
        this.chipFruitIconSet = chip4;
        this.chipGroupIconSet = chipGroup;
        this.chipSpringIconSet = chip5;
        this.colorPickerView = colorPickerView2;
        this.editTextTitle = editText;
        this.imageRandomColor = imageView3;
        // constraintLayout2 is the first child layout passed, which inflate fills with the view
        // found under R.id.layoutElementViewMode.
        this.layoutElementViewMode = constraintLayout2;
        this.layoutIconViewMode = constraintLayout3;
        this.radioButtonElementMode = radioButton;
        this.radioButtonIconMode = radioButton2;
        this.radioGroupViewMode = radioGroup;
        this.recyclerViewIcons = recyclerView;
        this.textColor = textView;
        this.textElementWeight = textView2;
        this.viewIconPreview = imageView4;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root's own layout parameters from
     * the file are not applied and the caller must attach the view itself.
     */
    public static DialogAddRouletteItemBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_add_roulette_item, null, false);
        // id starts at the first view checked because that check has no else branch. A missing
        // decrease button falls straight through to the throw with this value.
        int id = R.id.button_decrease_element_weight;
        // findChildViewById returns null when the id is absent. If the id belongs to a view of
        // another type, the cast throws ClassCastException instead of reaching the null check.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.button_decrease_element_weight);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.button_increase_element_weight);
            if (imageView2 != null) {
                Chip chip = (Chip) ViewBindings.findChildViewById(view, R.id.chipAnimalIconSet);
                if (chip != null) {
                    Chip chip2 = (Chip) ViewBindings.findChildViewById(view, R.id.chipEmojiIconSet);
                    if (chip2 != null) {
                        Chip chip3 = (Chip) ViewBindings.findChildViewById(view, R.id.chipFoodIconSet);
                        if (chip3 != null) {
                            Chip chip4 = (Chip) ViewBindings.findChildViewById(view, R.id.chipFruitIconSet);
                            if (chip4 != null) {
                                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroupIconSet);
                                if (chipGroup != null) {
                                    Chip chip5 = (Chip) ViewBindings.findChildViewById(view, R.id.chipSpringIconSet);
                                    if (chip5 != null) {
                                        ColorPickerView colorPickerView2 = (ColorPickerView) ViewBindings.findChildViewById(view, R.id.colorPickerView);
                                        if (colorPickerView2 != null) {
                                            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.edit_text_title);
                                            if (editText != null) {
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.image_random_color);
                                                if (imageView3 != null) {
                                                    // Both mode layouts are required here, even though
                                                    // the app may show only one at a time.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutElementViewMode);
                                                    if (constraintLayout != null) {
                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutIconViewMode);
                                                        if (constraintLayout2 != null) {
                                                            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButtonElementMode);
                                                            if (radioButton != null) {
                                                                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioButtonIconMode);
                                                                if (radioButton2 != null) {
                                                                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radio_group_view_mode);
                                                                    if (radioGroup != null) {
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewIcons);
                                                                        if (recyclerView != null) {
                                                                            // row_color, row_element_weight, the chip scroll
                                                                            // view and the weight title are all required.
                                                                            // Removing any of them from the layout makes inflate
                                                                            // throw, even though the binding keeps no field for
                                                                            // them.
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.row_color);
                                                                            if (constraintLayout3 != null) {
                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.row_element_weight);
                                                                                if (constraintLayout4 != null) {
                                                                                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.scroll_view_chip_group_icons);
                                                                                    if (horizontalScrollView != null) {
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textColor);
                                                                                        if (textView != null) {
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text_element_weight);
                                                                                            if (textView2 != null) {
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.text_element_weight_title);
                                                                                                if (textView3 != null) {
                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.view_icon_preview);
                                                                                                    if (imageView4 != null) {
                                                                                                        // Reached only when all 24 lookups returned a view.
                                                                                                        // The root plus those 24 make up the 25 constructor
                                                                                                        // arguments.
                                                                                                        return new DialogAddRouletteItemBinding((ConstraintLayout) view, imageView, imageView2, chip, chip2, chip3, chip4, chipGroup, chip5, colorPickerView2, editText, imageView3, constraintLayout, constraintLayout2, radioButton, radioButton2, radioGroup, recyclerView, constraintLayout3, constraintLayout4, horizontalScrollView, textView, textView2, textView3, imageView4);
                                                                                                    }
                                                                                                    // The preview image is the last lookup, so reaching
                                                                                                    // this line means every earlier view was found and
                                                                                                    // only this one is missing.
                                                                                                    id = R.id.view_icon_preview;
                                                                                                } else {
                                                                                                    id = R.id.text_element_weight_title;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.text_element_weight;
                                                                                            }
                                                                                        } else {
                                                                                            id = R.id.textColor;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.scroll_view_chip_group_icons;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.row_element_weight;
                                                                                }
                                                                            } else {
                                                                                // A missing row_color is reported here even if later
                                                                                // views such as textColor are missing too, because
                                                                                // their lookups never run.
                                                                                id = R.id.row_color;
                                                                            }
                                                                        } else {
                                                                            id = R.id.recyclerViewIcons;
                                                                        }
                                                                    } else {
                                                                        id = R.id.radio_group_view_mode;
                                                                    }
                                                                } else {
                                                                    id = R.id.radioButtonIconMode;
                                                                }
                                                            } else {
                                                                id = R.id.radioButtonElementMode;
                                                            }
                                                        } else {
                                                            id = R.id.layoutIconViewMode;
                                                        }
                                                    } else {
                                                        id = R.id.layoutElementViewMode;
                                                    }
                                                } else {
                                                    id = R.id.image_random_color;
                                                }
                                            } else {
                                                id = R.id.edit_text_title;
                                            }
                                        } else {
                                            id = R.id.colorPickerView;
                                        }
                                    } else {
                                        id = R.id.chipSpringIconSet;
                                    }
                                } else {
                                    id = R.id.chipGroupIconSet;
                                }
                            } else {
                                id = R.id.chipFruitIconSet;
                            }
                        } else {
                            // For example, if chipFoodIconSet is missing, its null check fails and
                            // id becomes R.id.chipFoodIconSet. No later view is looked up, and the
                            // throw below reports that id.
                            id = R.id.chipFoodIconSet;
                        }
                    } else {
                        id = R.id.chipEmojiIconSet;
                    }
                } else {
                    id = R.id.chipAnimalIconSet;
                }
            } else {
                // Each else branch records the id of the lookup that failed at its own depth, so
                // the message always names the earliest missing view in lookup order.
                id = R.id.button_increase_element_weight;
            }
        }
        // getResourceName gives the full name, for example
        // "com.zenreza.android.randomgenerator:id/textColor" for a missing textColor.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Returns the top-level view stored at construction; every call gives the same instance.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
