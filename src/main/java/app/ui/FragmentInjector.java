/*
 * Entry point through which the generated component injects a RandomCardFragment.
 */
package app.ui;

public interface FragmentInjector {
    void injectRandomCardFragment(RandomCardFragment fragment);
}
