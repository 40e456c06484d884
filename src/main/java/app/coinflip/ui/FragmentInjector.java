/*
 * Lets the generated Hilt component inject a CoinFlipperFragment.
 */
package app.coinflip.ui;

public interface FragmentInjector {
    void injectCoinFlipperFragment(CoinFlipperFragment coinFlipperFragment);
}
