package app.fragments;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/**
 * Holds a preference and an index. Both are fixed at construction, and nothing in this class reads
 * them.
 */
public final class ListPreferenceClickListener implements Preference.OnPreferenceChangeListener
{
    // region Fields

    // region - Public

    public final int index;
    public final ListPreference preference;

    // endregion

    // endregion

    // region Constructors

    public ListPreferenceClickListener(final ListPreference preference, final int index)
    {
        this.index = index;
        this.preference = preference;
    }

    // endregion

    /** Accepts every change, so the chosen value is stored. */
    @Override
    public boolean onPreferenceChange(final Preference preference, final Object newValue)
    {
        return true;
    }
}
