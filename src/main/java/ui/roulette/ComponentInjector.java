package ui.roulette;

/**
 * Injects members into {@link RouletteFragment}.
 */
public interface ComponentInjector {
  /**
   * Called by ContextAwareFragment.inject(), at most once per fragment.
   */
  void injectRouletteFragment(RouletteFragment rouletteFragment);
}
