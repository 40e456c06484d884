/*
 * Completion listener for MobileAds.initialize, shared through INSTANCE. onInitializationComplete
 * changes no state and signals no other object, so nothing can wait on it. Any ad loading proceeds
 * regardless of when initialization finishes.
 */
package app.fragments;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zenreza.android.randomgenerator.fragment.ThemesFragment;

/**
 * Stateless shared callback. a ignores the status and only reads ThemesFragment.DEFAULT_FLAG.
 */
public final class ThemesInitCallback implements OnInitializationCompleteListener
{
    public static final ThemesInitCallback INSTANCE
            = new ThemesInitCallback();

    @Override
    public final void onInitializationComplete(final InitializationStatus status)
    {
        int flag = ThemesFragment.DEFAULT_FLAG;
    }
}
