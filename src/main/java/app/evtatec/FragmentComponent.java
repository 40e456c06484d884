/*
 * The component call that HiltFragment.inject uses to inject an EvtaTecFragment.
 */
package app.evtatec;

public interface FragmentComponent {
    void injectEvtaTecFragment(EvtaTecFragment fragment);
}
