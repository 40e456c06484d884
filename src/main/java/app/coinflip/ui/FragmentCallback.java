package app.coinflip.ui;

/**
 * Callback that receives a {@link CoinFlipperFragment2}.
 */
public interface FragmentCallback {

    /**
     * @param fragment the coin flipper fragment
     */
    void injectCoinFlipperFragment2(CoinFlipperFragment2 fragment);
}
