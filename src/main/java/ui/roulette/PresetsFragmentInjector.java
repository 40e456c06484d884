package ui.roulette;

/**
 * Injects members into {@link RoulettePresetsFragment}.
 */
public interface PresetsFragmentInjector {
  /**
   * Called by LegacyContextFragment.inject(), at most once per fragment.
   */
  void injectRoulettePresetsFragment(RoulettePresetsFragment roulettePresetsFragment);
}
