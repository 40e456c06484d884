/*
 * Shows an adaptive anchored banner ad inside the ad_view_container frame of the fragment's view.
 * onViewCreated starts the Mobile Ads SDK, creates an AdView in that container, sizes the AdView
 * to the container width in dp, attaches a BannerAdListener and requests an ad. onDestroyView
 * detaches and destroys that AdView. adView is set only between these two callbacks, and getAdView
 * throws outside that window.
 */
package app.fragments;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.zenreza.android.randomgenerator.R;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import kotlin.jvm.internal.Intrinsics;

public class AdBannerFragment extends Fragment
{
    // region Fields

    // region - Public

    public FrameLayout adContainer;
    /**
     * Set in onViewCreated and cleared in onDestroyView. It stays null when the layout has no ad
     * container.
     */
    public AdView adView;

    // endregion

    // endregion

    // region Methods

    // region - Public

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(view, "view");

        adContainer = view.findViewById(R.id.ad_view_container);

        // Without the container the fragment shows no ad, and adView is never created.
        if (adContainer == null)
            return;

        MobileAds.initialize(requireContext(), AdsInitCallback.INSTANCE);
        // setAdView rejects null, so the field is non-null from here until onDestroyView.
        setAdView(new AdView(requireContext()));
        adContainer.addView(getAdView());

        adView.setAdUnitId(getString(R.string.admob_banner_unit_id_release));

        // Refers to the same AdView as the field; only the declared type differs.
        final BaseAdView adView = getAdView();
        final DisplayMetrics metrics = new DisplayMetrics();

        // Set ad size depending on screen width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            final Display display = requireActivity().getDisplay();

            if (display != null)
                display.getRealMetrics(metrics);
        }
        else
        {
            @SuppressWarnings("deprecation") Display display = requireActivity().getWindowManager().getDefaultDisplay();

            display.getMetrics(metrics);
        }

        final float density = metrics.density;

        float adWidthPixels = adContainer.getWidth();

        // The width is 0 until the container has been laid out. In that case the full screen width
        // is used instead.
        if (adWidthPixels == 0)
            adWidthPixels = metrics.widthPixels;

        // Converts pixels to dp and truncates. A width of 1080 pixels at density 2.75 gives 392.7,
        // which is stored as 392.
        final int adWidth = (int) (adWidthPixels / density);
        // Chooses a banner height suited to that dp width in the current orientation.
        final AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth);

        adView.setAdSize(adSize);

        final AdRequest.Builder builder = new AdRequest.Builder();
        final AdRequest request = builder.build();
        // The listener is set before loadAd(request) is called, so events for this request reach it.
        getAdView().setAdListener(new BannerAdListener(this));
        getAdView().loadAd(request);
    }

    @Override
    public void onDestroyView()
    {
        // The view is removed from its container before it is destroyed. After this step getAdView
        // throws until the next onViewCreated.
        if (adView != null)
        {
            if (adContainer != null)
                adContainer.removeView(adView);

            adView.destroy();
            adView = null;
        }

        adContainer = null;
        super.onDestroyView();
    }

    // endregion

    // region - Accessors

    public final AdView getAdView()
    {
        // adView is only assigned in onViewCreated, so earlier calls reach throwUninitializedPropertyAccessException with the field
        // name.
        if (adView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
        }
        return adView;
    }

    private void setAdView(@NonNull final AdView adView)
    {
        Intrinsics.checkNotNullParameter(adView, "<set-?>");
        this.adView = adView;
    }

    // endregion

    // endregion


    public static final int DEFAULT_FLAG = 0;
}
