package diceroller;

/**
 * Injects members into {@link DiceRollerFragment}; implemented by the fragment component.
 */
public interface DiceRollerFragmentInjector {
    /**
     * Called by DiceRollerBaseFragment.inject(), at most once per fragment.
     */
    void injectDiceRollerFragment(DiceRollerFragment diceRollerFragment);
}
