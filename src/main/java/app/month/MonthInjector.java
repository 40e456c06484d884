package app.month;

import app.ui.month.RandomMonthFragment;

/**
 * Injects the random month fragment; called once per fragment from its BaseFragment.
 */
public interface MonthInjector {
    void injectRandomMonthFragment(RandomMonthFragment fragment);
}
