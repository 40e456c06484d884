package app.core;

/**
 * Abstract; a concrete subclass must implement every injector and callback listed. A component
 * cast to one of these injectors, such as the roulette ones, must implement it or the cast fails.
 */
public abstract class ComponentSupport implements
        app.fragments.ModesFragmentInjector,
        app.fragments.ThemesFragmentInjector,
        app.fragment4.FragmentInjector,
        app.fragment1.FragmentInjector,
        app.coinflip.ui.FragmentInjector,
        app.coinflip.ui.FragmentCallback,
        app.fragment5.FragmentInjector,
        ui.contact.RandomContactInjector,
        app.fragment6.FragmentInjector,
        app.dayofweek.DayOfWeekInjector,
        app.fragment7.FragmentInjector,
        app.fragment2.FragmentInjector,
        app.fragment8.FragmentInjector,
        app.randomgenerator.fragment.HistoryFragmentInjector,
        app.dialog.DialogInjector,
        app.dialog.ListFragmentCallback,
        app.fragment10.FragmentInjector,
        app.month.MonthInjector,
        app.fragment11.FragmentInjector,
        app.randomnumber.ui.RandomNumberCallback,
        app.password.PasswordFragmentInjector,
        app.fragment12.FragmentInjector,
        ui.roulette.ComponentInjector,
        ui.roulette.PresetsFragmentInjector,
        app.fragment3.FragmentInjector,
        app.fragment13.FragmentInjector,
        qa.a_2.a_3,
        sa.a_2 {
}
