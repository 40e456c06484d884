/*
 * Holds direct view references for a dice item: a ConstraintLayout root, the dice image and the
 * max-value text. bind looks both children up under the given root and builds the holder with
 * variant 0; getRoot returns the root for every variant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenreza.android.randomgenerator.R;

import androidx.viewbinding.ViewBindings;

public final class DiceItemBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final ImageView imageDice;
    public final TextView textDiceMax;

    // one class serves two layouts of the same shape, told apart by variant
    public DiceItemBinding(ConstraintLayout rootView, ImageView imageDice, TextView textDiceMax, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.rootView = rootView;
            this.imageDice = imageDice;
            this.textDiceMax = textDiceMax;
            return;
        }
        this.rootView = rootView;
        this.imageDice = imageDice;
        this.textDiceMax = textDiceMax;
    }

    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0: default:
                return this.rootView;
        }
    }

    public static DiceItemBinding bind(View rootView) {
        // id always names the view being looked up, so when a lookup fails the exception names
        // that view's resource; image_dice is checked first.
        int id;
        id = R.id.image_dice;
        ImageView imageDice = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_dice);
        if (imageDice != null) {
            id = R.id.textDiceMax;
            TextView textDiceMax = (TextView) ViewBindings.findChildViewById(rootView, R.id.textDiceMax);
            if (textDiceMax != null) {
                // The root itself must be a ConstraintLayout or this cast throws.
                return new DiceItemBinding((ConstraintLayout) rootView, imageDice, textDiceMax, 0);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
