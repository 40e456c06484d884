/*
 * The injection entry point HiltFragment calls on its generated component for a
 * RandomCityFragment.
 */
package ui;

public interface FragmentInjector {
    void injectRandomCityFragment(RandomCityFragment randomCityFragment);
}
