package resources;

import com.zenreza.android.randomgenerator.R;

/**
 * The attribute id arrays of the app's custom views (ClockView, EraserTicketView, RouletteView), shared
 * through public static fields.
 */
public final class ResourceIds {
    public static final int[] attrIdsFirst = R.styleable.ClockView;

    public static final int[] attrIdsSecond = R.styleable.EraserTicketView;

    public static final int[] attrIdsThird = R.styleable.RouletteView;
}
