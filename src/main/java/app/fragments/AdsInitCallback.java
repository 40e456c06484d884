/*
 * A single shared listener that AdBannerFragment passes to MobileAds.initialize. Completion takes
 * no action on the status, so loadAd does not wait for it.
 */
package app.fragments;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitCallback implements OnInitializationCompleteListener
{
    public static final AdsInitCallback INSTANCE
            = new AdsInitCallback();

    @Override
    public final void onInitializationComplete(final InitializationStatus status)
    {
        int flag = AdBannerFragment.DEFAULT_FLAG;
    }
}
