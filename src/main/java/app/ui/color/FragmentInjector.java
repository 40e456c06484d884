package app.ui.color;

// Injects dependencies into the random color fragment
public interface FragmentInjector {
    /**
     * Called once per fragment from HiltFragment.inject, guarded by its injected flag.
     */
    void injectRandomColorFragment(RandomColorFragment fragment);
}
