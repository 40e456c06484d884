/*
 * Declares a two-valued enum for the faces of a coin.
 */
package app.contacts;

public final class Coin {
    public enum Face {
        HEAD, TAIL
    }
}
