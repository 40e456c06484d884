/*
 * Compound roulette view that inflates its layout into itself, binds four required children and
 * throws if any is absent, then applies styled XML attributes to the inner CircularView. After
 * construction, every public method reads from or forwards to binding.circularView or the circle
 * cursor image, so binding must be non-null, which the constructor guarantees or fails. Setters
 * store a cached copy in a field, which the matching getter returns, before passing the value on.
 */
package com.zenreza.android.randomgenerator.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.zenreza.android.randomgenerator.R;

import app.roulette.RouletteItem;

import databinding.NewEntryDialogBinding;

import resources.ResourceIds;



import java.util.ArrayList;

public final class RouletteView extends ConstraintLayout {

    /**
     * Set once in the constructor and holds the root and the four children found below; a
     * constructor that returns normally never leaves it null.
     */
    public NewEntryDialogBinding binding;

    /**
     * Cached values returned by the getters; they reach circularView only when the matching setter
     * is called.
     */
    public int textFontSize = 14;
    public TextDirection textDirection = TextDirection.ARC;
    public int rotationDuration = 10;
    public boolean repeatItems = true;

    public RouletteView(Context context,
                        AttributeSet attrs) {
        // Passing 0 as the default style attribute means no theme-level default style applies
        // here.
        super(context, attrs, 0);

        // With attachToRoot true, inflate returns the root, so view is this RouletteView and the
        // lookups below search its own children; that is also why the cast to ConstraintLayout
        // succeeds.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_view_roulette, this, true);

        // Look up the child views; the id of the first missing one is reported
        int id = R.id.circular_view;
        CircularView circularView = (CircularView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.circular_view);
        if (circularView != null) {
            id = R.id.guideline7;
            Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.guideline7);
            if (guideline != null) {
                id = R.id.image_cursor_circle;
                ImageView imageCursorCircle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_cursor_circle);
                if (imageCursorCircle != null) {
                    id = R.id.image_cursor_triangle;
                    ImageView imageCursorTriangle = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.image_cursor_triangle);
                    if (imageCursorTriangle != null) {
                        binding = new NewEntryDialogBinding((ConstraintLayout) view, circularView, guideline,
                                imageCursorCircle, imageCursorTriangle);
                    }
                }
            }
        }
        // Binding is still null here only when a lookup failed, and id then names that lookup; for
        // example, a layout without image_cursor_triangle leaves id at that ID and the exception
        // carries its resource name.
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Indexes 0 to 3 below are positions in R.styleable.RouletteView, so that array's
        // order must match them.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.RouletteView,
                0, 0);
        // Unset attributes fall back to the two color resources and to true for both flags.
        try {
            int borderArcColor = a.getColor(0,
                    androidx.core.content.ContextCompat.getColor(context, R.color.rouletteViewDefaultBorderArcColor));
            int decorationColor = a.getColor(1,
                    androidx.core.content.ContextCompat.getColor(context, R.color.rouletteViewDefaultDecorationColor));
            boolean hasBorderArc = a.getBoolean(2, true);
            boolean hasDecorations = a.getBoolean(3, true);

            binding.circularView.setHasBorderArc(hasBorderArc);
            binding.circularView.setHasDecorations(hasDecorations);
            binding.circularView.setBorderArcColor(borderArcColor);
            binding.circularView.setDecorationColor(decorationColor);
        } finally {
            // Runs in finally so the TypedArray is released even if a CircularView setter throws.
            a.recycle();
        }
    }

    /**
     * Reads CircularView's animating flag directly rather than a cached copy.
     */
    public boolean isSpinning() {
        return binding.circularView.animating;
    }

    /**
     * Returns the cached field, which follows circularView only through setRepeatItems.
     */
    public boolean getRepeatItems() {
        return repeatItems;
    }

    public int getRepeatedItemCount() {
        return binding.circularView.getRepeatedItemCount();
    }

    public ArrayList<RouletteItem> getRepeatedItems() {
        return binding.circularView.getRepeatedItemList();
    }

    public int getRotationDuration() {
        return rotationDuration;
    }

    public TextDirection getRouletteTextDirection() {
        return textDirection;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    /**
     * Only the circle cursor image gets the listener; the triangle image gets none here.
     */
    public void setCursorListener(View.OnClickListener cursorListener) {
        binding.imageCursorCircle.setOnClickListener(cursorListener);
    }

    public void setData(ArrayList<RouletteItem> itemList) {
        binding.circularView.setData(itemList);
    }

    public void setRepeatItems(boolean value) {
        repeatItems = value;
        binding.circularView.setRepeatItems(value);
    }

    public void setRepeatedItems(ArrayList<RouletteItem> repeatedRouletteItems) {
        binding.circularView.setRepeatedItems(repeatedRouletteItems);
    }

    public void setRotationDuration(int value) {
        // Values of zero or less are ignored entirely: setRotationDuration(0) leaves both the
        // field and circularView at their previous values, such as the default 10.
        if (value > 0) {
            rotationDuration = value;
            binding.circularView.setRotationDuration(value);
        }
    }

    public void setTextDirection(TextDirection value) {
        textDirection = value;
        binding.circularView.setTextDirection(value);
    }

    public void setTextFontSize(int value) {
        textFontSize = value;
        binding.circularView.setTextFontSize(value);
    }

    public void setUpdateRotationListener(CircularView.OnRotationUpdateListener listener) {
        binding.circularView.setUpdateRotationListener(listener);
    }

}
