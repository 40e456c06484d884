/*
 * Abstract base that gathers the app's per-fragment inject and callback interfaces into one type,
 * along with Hilt's FragmentComponent and the default view-model factory entry point. One
 * fragment-level component implementation can then serve every listed injector.
 */
package app.core;

/**
 * A fragment base reaches its own injector by casting the generated component, as
 * ContextAwareFragment does with ComponentInjector; that cast succeeds only because the interface
 * is listed here.
 */
public abstract class ComponentSupport implements
        app.bridarex.FragmentInjector,
        app.coinflip.ui.FragmentCallback,
        app.coinflip.ui.FragmentInjector,
        app.dayofweek.DayOfWeekInjector,
        app.dialog.DialogInjector,
        app.dialog.ListFragmentCallback,
        app.evtatec.FragmentComponent,
        app.fragment.FragmentInjector,
        app.fragment2.FragmentInjector,
        app.fragments.ModesFragmentInjector,
        app.fragments.ThemesFragmentInjector,
        app.month.MonthInjector,
        app.password.PasswordFragmentInjector,
        app.randomdate.FragmentInjector,
        app.randomgenerator.fragment.FragmentInjector,
        app.randomgenerator.fragment.HistoryFragmentInjector,
        app.randomnumber.ui.RandomNumberCallback,
        app.ui.FragmentInjector,
        app.ui.color.FragmentInjector,
        app.ui.fragment.FragmentInjector,
        app.ui.time.FragmentInjector,
        diceroller.DiceRollerFragmentInjector,
        ui.FragmentInjector,
        ui.contact.RandomContactInjector,
        ui.roulette.ComponentInjector,
        ui.roulette.PresetsFragmentInjector,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
