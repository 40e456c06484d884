/*
 * Holds the views of two different layouts in Object-typed fields, and kind tells which set is
 * present. Kind 2 is the native ad card that inflate builds; kind 0 is a form of edit texts, a
 * group and radio buttons. Callers check kind and then cast each field to the matching view type.
 * inflate is the only factory here, and it builds the card only after finding every required
 * child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.zenreza.android.randomgenerator.R;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdItemBinding {
    public final Object root; // CardView for kind 2

    public Object stars; // AppCompatRatingBar for kind 2

    public Object adView; // NativeAdView for kind 2
    /**
     * Set once by each constructor to 0 or 2 (the library kinds 3 to 7 are in
     * NativeAdItemBindingAds.java). Check it before casting any field.
     */
    public final int kind;

    public final Object attribution; // AppCompatTextView for kind 2

    public final Object body; // AppCompatTextView for kind 2

    /**
     * A Group for kind 0 and an AppCompatTextView for kind 2.
     */
    public final Object headline;

    public final Object icon; // AppCompatImageView for kind 2

    /**
     * An EditText for kind 0 and an AppCompatTextView for kind 2.
     */
    public final Object advertiser;

    public NativeAdItemBinding(CardView root, AppCompatTextView advertiser, AppCompatTextView attribution, AppCompatTextView body, AppCompatTextView headline, AppCompatImageView icon, AppCompatRatingBar stars, NativeAdView adView) {
        this.kind = 2;
        this.root = root;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
        this.stars = stars;
        this.adView = adView;
    }

    /**
     * Maps the form onto the same fields: three EditTexts go to advertiser, attribution and body,
     * the Group to headline, the two RadioButtons to icon and stars, and the RadioGroup to adView.
     */
    public NativeAdItemBinding(ConstraintLayout root, EditText advertiser, EditText attribution, EditText body, Group headline, RadioButton icon, RadioButton stars, RadioGroup adView) {
        this.kind = 0;
        this.root = root;
        this.advertiser = advertiser;
        this.attribution = attribution;
        this.body = body;
        this.headline = headline;
        this.icon = icon;
        this.stars = stars;
        this.adView = adView;
    }

    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The layout is inflated with attachToRoot false and added by hand below, so parent must
        // not be null when attachToRoot is true.
        View root = inflater.inflate(R.layout.item_native, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        // id always holds the view currently being looked up, so the message names the first one
        // missing. Example: if every view through adHeadline is found but adIcon is not, id is
        // R.id.adIcon when the checks stop, and the exception reads "Missing required view with
        // ID: " followed by that resource's name.
        int id = R.id.ad_advertiser;
        AppCompatTextView adAdvertiser = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.ad_advertiser);
        if (adAdvertiser != null) {
            id = R.id.ad_attribution;
            AppCompatTextView adAttribution = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.ad_attribution);
            if (adAttribution != null) {
                id = R.id.adBody;
                AppCompatTextView adBody = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.adBody);
                if (adBody != null) {
                    id = R.id.adHeadline;
                    AppCompatTextView adHeadline = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.adHeadline);
                    if (adHeadline != null) {
                        id = R.id.adIcon;
                        AppCompatImageView adIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.adIcon);
                        if (adIcon != null) {
                            id = R.id.adStars;
                            AppCompatRatingBar adStars = (AppCompatRatingBar) ViewBindings.findChildViewById(root, R.id.adStars);
                            if (adStars != null) {
                                id = R.id.adView;
                                NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(root, R.id.adView);
                                if (adView != null) {
                                    // The root is cast to CardView, so item_native's root must be
                                    // one; every binding this method returns is kind 2.
                                    return new NativeAdItemBinding(
                                            (CardView) root, adAdvertiser, adAttribution,
                                            adBody, adHeadline, adIcon, adStars, adView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into its
        // package-qualified resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
