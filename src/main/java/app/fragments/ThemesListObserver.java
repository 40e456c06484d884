package app.fragments;

import androidx.lifecycle.Observer;
import com.zenreza.android.randomgenerator.fragment.ThemesFragment;
import java.util.ArrayList;

/**
 * Pushes every new themes list into the fragment's adapter. The constructor's index argument is
 * not kept.
 */
public final class ThemesListObserver implements Observer
{
    // region Fields

    // region - Public

    public final ThemesFragment fragment;

    // endregion

    // endregion

    // region Constructors

    public ThemesListObserver(final ThemesFragment fragment, final int index)
    {
        this.fragment = fragment;
    }

    // endregion

    // region Methods

    // region - Public

    @Override
    public void onChanged(Object value)
    {
        // Unchecked cast. A value that is not an ArrayList throws ClassCastException.
        ArrayList themes = (ArrayList) value;
        int flag = ThemesFragment.DEFAULT_FLAG;
        fragment.adapter.replaceItems(themes);
    }

    // endregion

    // endregion
}
