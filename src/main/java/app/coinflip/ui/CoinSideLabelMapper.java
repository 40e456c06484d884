/*
 * Turns a coin face into its lower-case label from string resources, for use wherever a Function1
 * is expected.
 */
package app.coinflip.ui;

import java.util.Locale;

import app.contacts.Coin;

import com.zenreza.android.randomgenerator.R;

public final class CoinSideLabelMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CoinFlipperFragment2 fragment;

    public CoinSideLabelMapper(CoinFlipperFragment2 fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        Coin.Face face = (Coin.Face) obj;
        // Any value that is not HEAD, null included, yields the tails label.
        String label = fragment.getString(face == Coin.Face.HEAD ? R.string.coin_flipper_heads : R.string.coin_flipper_tails);
        // Locale.ROOT keeps the lower-casing independent of the device language.
        String lowerCase = label.toLowerCase(Locale.ROOT);
        return lowerCase;
    }
}
