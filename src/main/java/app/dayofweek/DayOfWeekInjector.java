package app.dayofweek;

import ui.dayofweek.RandomDayOfWeekFragment;

/**
 * Injects the random day-of-week fragment; called once per fragment from its BaseFragment.
 */
public interface DayOfWeekInjector {
    void injectRandomDayOfWeekFragment(RandomDayOfWeekFragment fragment);
}
