package app.password;

import app.ui.password.PasswordFragment;

/**
 * Hilt injector for PasswordFragment; the fragment component (AppComponentImpl.FragmentCImpl)
 * implements it.
 */
public interface PasswordFragmentInjector {
    void injectPasswordFragment(PasswordFragment fragment);
}
