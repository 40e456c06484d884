package app.color;

import android.content.Context;
import android.content.res.TypedArray;

import com.zenreza.android.randomgenerator.R;

import java.util.Random;

/**
 * Source of the random background colours that the history items get. One instance is shared by
 * the view models (AppComponentImpl caches it); it picks from the app's material colour palette
 * and never gives the same colour twice in a row.
 */
public class ColorRandomizer {

    private final int[] colors;
    private final Random random = new Random();
    private int lastIndex = -1;

    public ColorRandomizer(Context context) {
        TypedArray array = context.getResources().obtainTypedArray(R.array.material_colors);
        colors = new int[array.length()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = array.getColor(i, 0xFF9E9E9E);
        }
        array.recycle();
    }

    /** A colour from the palette (ARGB), different from the previous one when the palette allows. */
    public synchronized int nextColor() {
        if (colors.length == 0) {
            return 0xFF9E9E9E;
        }
        int index = random.nextInt(colors.length);
        if (colors.length > 1 && index == lastIndex) {
            index = (index + 1 + random.nextInt(colors.length - 1)) % colors.length;
        }
        lastIndex = index;
        return colors[index];
    }
}
