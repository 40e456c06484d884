package app.fragments;

import androidx.annotation.NonNull;
import java.util.Objects;
import u5.b_2;
import u5.k_2;
import z.d_2;

/**
 * Listener bound to a single AdBannerFragment for the lifetime of one banner.
 */
public final class BannerAdListener extends b_2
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
    public void e()
    {
        // Throws NullPointerException if fragment is null; nothing else happens on this event.
        Objects.requireNonNull(fragment);
    }

    @Override
    public void c(@NonNull final k_2 error)
    {
        // Nothing beyond this call handles the error.
        d_2.e(error, "p0");
    }

    // endregion

    // endregion
}
