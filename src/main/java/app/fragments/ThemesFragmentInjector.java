/*
 * Component interface that ThemesFragmentBase casts to and then calls once.
 */
package app.fragments;

import com.zenreza.android.randomgenerator.fragment.ThemesFragment;

public interface ThemesFragmentInjector
{
    void injectThemesFragment(final ThemesFragment p0);
}
