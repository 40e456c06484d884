/*
 * Component interface that ModesFragmentBase casts to and then calls once.
 */
package app.fragments;

import com.zenreza.android.randomgenerator.fragment.ModesFragment;

public interface ModesFragmentInjector
{
    void injectModesFragment(final ModesFragment p0);
}
