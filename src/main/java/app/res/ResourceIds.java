/*
 * Holds a fixed array of four integer resource identifiers.
 */
package app.res;

public final class ResourceIds {
    public static final int[] resourceIds = {
            2130968793, 2130968794,
            2130968795, 2130968796,
    };
}
