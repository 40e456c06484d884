package app.flip.coroutine;

/**
 * Counts of a coin-flip session: heads, tails and all flips. The single coin changes it in place
 * on each flip (CoinFlipperFragment); the many-coins mode makes a new one per throw
 * (CoinFlipClickListener).
 */
public final class FlipStats {
    public int heads;
    public int tails;
    public int flips;

    public FlipStats(int heads, int tails, int flips) {
        this.heads = heads;
        this.tails = tails;
        this.flips = flips;
    }
}
