/*
 * Declares a hook through which a RandomNumberFragment is handed to an implementer.
 */
package app.randomnumber.ui;

public interface RandomNumberCallback {
    void injectRandomNumberFragment(RandomNumberFragment fragment);
}
