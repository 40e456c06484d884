package app.fragments;

import y5.b_2;
import y5.c_2;

/**
 * Stateless shared callback. a ignores the status and only reads HistoryFragment.DEFAULT_FLAG.
 */
public final class ThemesInitCallback implements c_2
{
    public static final ThemesInitCallback INSTANCE
            = new ThemesInitCallback();

    @Override
    public final void a(final b_2 status)
    {
        HistoryFragment flag = HistoryFragment.DEFAULT_FLAG;
    }
}
