/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.fragment;

public interface FragmentInjector {
	void injectRandomNameFragment(RandomNameFragment fragment);
}
