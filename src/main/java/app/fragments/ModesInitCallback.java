/*
 * A single shared listener passed to MobileAds.initialize by ModesSoundFragment, and only when ads
 * are enabled. Completion takes no action on the status.
 */
package app.fragments;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class ModesInitCallback implements OnInitializationCompleteListener
{
    public static final ModesInitCallback INSTANCE
            = new ModesInitCallback();

    @Override
    public final void onInitializationComplete(final InitializationStatus status)
    {
        int flag = ModesSoundFragment.DEFAULT_FLAG;
    }
}
