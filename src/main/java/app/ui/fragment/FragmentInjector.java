/*
 * Component contract that injects a RandomJalriRexFragment's dependencies.
 */
package app.ui.fragment;

public interface FragmentInjector {
    void injectRandomJalriRexFragment(RandomJalriRexFragment fragment);
}
