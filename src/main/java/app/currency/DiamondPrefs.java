/*
 * Keeps the diamond balance as an int in a private shared-preferences file and checks it against a
 * theme's price. Reads fall back to an integer resource until a value has been stored.
 */
package app.currency;

import android.content.Context;
import android.content.SharedPreferences;

import app.theme.ThemeCatalog.Theme;

import com.zenreza.android.randomgenerator.R;

public final class DiamondPrefs {
    public static final boolean hasEnoughDiamonds(Context context, Theme theme) {
        // A balance equal to the price counts as enough; nothing is deducted here.
        return (getDiamonds(context) >= theme.price);
    }

    public static final int getDiamonds(Context context) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREFS_NAME", Context.MODE_PRIVATE);
        // The key comes from a string resource, so reads and writes agree only while both use
        // prefs_diamonds.
        return sharedPreferences.getInt(context.getString(R.string.prefs_diamonds), context.getResources().getInteger(R.integer.prefs_default_diamonds));
    }

    public static final void setDiamonds(Context context, int diamonds) {
        final SharedPreferences sharedPreferences = context.getSharedPreferences("SHARED_PREFS_NAME", Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(context.getString(R.string.prefs_diamonds), diamonds).apply();
    }
}
