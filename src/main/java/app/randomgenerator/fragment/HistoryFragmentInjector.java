/*
 * Component contract that injects an ImageHistoryFragment; BaseHiltHistoryFragment calls it once.
 */
package app.randomgenerator.fragment;

public interface HistoryFragmentInjector {
   void injectImageHistoryFragment(ImageHistoryFragment fragment);
}
