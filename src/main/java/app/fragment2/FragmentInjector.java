package app.fragment2;

// Inject the generated component
public interface FragmentInjector
{
    /**
     * Called once per fragment from HiltBaseFragment.inject to supply its dependencies.
     */
    void injectRandomRiverFragment(RandomRiverFragment target);
}
