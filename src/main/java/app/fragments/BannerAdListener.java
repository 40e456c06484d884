/*
 * Ad event listener that AdBannerFragment attaches to its banner before loading. It keeps the
 * owning fragment, but it reacts to load success and to load failure only with null checks.
 * Neither event changes the banner or the layout.
 */
package app.fragments;

import androidx.annotation.NonNull;
import java.util.Objects;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class BannerAdListener extends AdListener
{
    // region Fields

    // region - Public

    public final AdBannerFragment fragment;

    // endregion

    // endregion

    // region Constructors

    public BannerAdListener(final AdBannerFragment fragment)
    {
        this.fragment = fragment;
    }

    // endregion

    // region Methods

    // region - Public

    @Override
    public void onAdLoaded()
    {
        Objects.requireNonNull(fragment);
    }

    @Override
    public void onAdFailedToLoad(@NonNull final LoadAdError error)
    {
        Intrinsics.checkNotNullParameter(error, "p0");
    }

    // endregion

    // endregion
}
