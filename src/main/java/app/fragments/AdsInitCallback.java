package app.fragments;

import y5.b_2;
import y5.c_2;

/**
 * Stateless shared callback. a ignores the status and only reads a constant.
 */
public final class AdsInitCallback implements c_2
{
    public static final AdsInitCallback INSTANCE
            = new AdsInitCallback();

    @Override
    public final void a(final b_2 status)
    {
        int flag = AdBannerFragment.DEFAULT_FLAG;
    }
}
