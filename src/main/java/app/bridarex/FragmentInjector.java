/*
 * Injection hook that HiltFragment casts its generated component to before injecting a
 * BridaRexFragment.
 */
package app.bridarex;

public interface FragmentInjector {
        void injectBridaRexFragment(BridaRexFragment fragment);
}
