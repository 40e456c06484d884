/*
 * Injection entry point that HiltFragment casts its generated component to.
 */
package ui.contact;

public interface RandomContactInjector {
    void injectRandomContactFragment(RandomContactFragment fragment);
}
