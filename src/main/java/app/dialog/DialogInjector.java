package app.dialog;

/**
 * Hilt injector for the list presets tab; the fragment component (AppComponentImpl.FragmentCImpl)
 * implements it.
 */
public interface DialogInjector {
    void injectRandomDialogFragment(ListPresetsFragment fragment);
}
