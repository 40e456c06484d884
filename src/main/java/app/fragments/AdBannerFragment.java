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
import u5.e_2;
import u5.f_2;
import u5.h_2;
import u5.m_2;
import z.d_2;

/**
 * Hosts a banner in R.id.ad_view_container, sized to the width available when the view is created.
 */
public class AdBannerFragment extends Fragment
{
    // region Fields

    // region - Public

    public FrameLayout adContainer;
    public h_2 adView;

    // endregion

    // endregion

    // region Methods

    // region - Public

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        d_2.e(view, "view");

        adContainer = view.findViewById(R.id.ad_view_container);

        // Layouts without the container show no ad, and every later step depends on it.
        if (adContainer == null)
            return;

        m_2.a(q0(), AdsInitCallback.INSTANCE);
        setAdView(new h_2(q0()));
        adContainer.addView(getAdView());

        adView.setAdUnitId(G(R.string.admob_banner_unit_id_release));

        final BaseAdView adView = getAdView();
        final DisplayMetrics metrics = new DisplayMetrics();

        // Set ad size depending on screen width
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            final Display display = p0().getDisplay();

            if (display != null)
                display.getRealMetrics(metrics);
        }
        else
        {
            @SuppressWarnings("deprecation") Display display = p0().getWindowManager().getDefaultDisplay();

            display.getMetrics(metrics);
        }

        final float density = metrics.density;

        // In onViewCreated the container has usually not been laid out yet, so getWidth returns 0
        // and the full display width is used instead.
        float adWidthPixels = adContainer.getWidth();

        if (adWidthPixels == 0)
            adWidthPixels = metrics.widthPixels;

        // Pixels to dp, truncated. For example, 1080 px at density 2.75 gives 392 dp.
        final int adWidth = (int) (adWidthPixels / density);
        final f_2 adSize = f_2.a(q0(), adWidth);

        adView.setAdSize(adSize);

        final e_2.a_2 builder = new e_2.a_2();
        final e_2 request = new e_2(builder);
        // The listener is set before a(request) is called, so events for this request reach it.
        getAdView().setAdListener(new BannerAdListener(this));
        getAdView().a(request);
    }

    // endregion

    // region - Accessors

    public final h_2 getAdView()
    {
        // adView is only assigned in onViewCreated, so earlier calls reach d_2.j with the field
        // name.
        if (adView == null) {
            d_2.j("adView");
        }
        return adView;
    }

    private void setAdView(@NonNull final h_2 adView)
    {
        d_2.e(adView, "<set-?>");
        this.adView = adView;
    }

    // endregion

    // endregion


    public static final int DEFAULT_FLAG = 0;
}
