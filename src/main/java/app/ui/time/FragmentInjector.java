/*
 * Declares the single injection call that HiltBaseFragment.inject makes on its generated
 * component.
 */
package app.ui.time;

public interface FragmentInjector {
    public void injectRandomTimeFragment(RandomTimeFragment fragment);
}
