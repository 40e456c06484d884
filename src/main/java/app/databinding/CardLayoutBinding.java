/*
 * Holds the views of a card layout in two shapes, chosen by which constructor runs. Kind 1 leaves
 * editTextNumberOfGenerations null, while kind 0 points it at the same TextView as titleView; both
 * shapes return the same root from getRoot.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout container;

    /**
     * Only the constructors set this: 1 for the first overload and 0 for the second.
     */
    public final int kind;
    public final ConstraintLayout root;
    public final ImageView thumbnail;
    // The name IncrementAction, DecrementAction and DialogButtonClickListener2 use (kind 0).
    public final TextView editTextNumberOfGenerations;

    public CardLayoutBinding(
            ConstraintLayout root,
            ImageView icon,
            ImageView thumbnail,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout container) {
        this.kind = 1;
        this.editTextNumberOfGenerations = null;
        this.root = root;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.container = container;
    }

    /**
     * Putting container before subtitleView is what selects this kind 0 overload. titleView is
     * stored twice, so editTextNumberOfGenerations and titleView are the same object.
     */
    public CardLayoutBinding(
            ConstraintLayout root,
            ImageView icon,
            ImageView thumbnail,
            TextView titleView,
            ConstraintLayout container,
            TextView subtitleView) {
        this.kind = 0;
        this.editTextNumberOfGenerations = titleView;
        this.root = root;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.titleView = titleView;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /**
     * Both branches return root, so every kind gives the same result.
     */
    public ConstraintLayout getRoot() {
        switch (kind) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
