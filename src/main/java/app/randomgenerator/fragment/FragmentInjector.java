/*
 * Component contract that injects a RandomImageFragment; BaseHiltFragment calls it once per
 * fragment.
 */
package app.randomgenerator.fragment;

public interface FragmentInjector {
   void injectRandomImageFragment(RandomImageFragment fragment);
}
