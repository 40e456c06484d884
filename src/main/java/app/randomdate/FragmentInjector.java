package app.randomdate;

// Injects the dependencies of RandomDateFragment
public interface FragmentInjector {
    /**
     * The component returned by HiltFragment.e() is cast to this type and called once per
     * fragment.
     */
    void injectRandomDateFragment(RandomDateFragment randomDateFragment);
}
