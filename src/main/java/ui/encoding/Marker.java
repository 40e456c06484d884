/*
 * Empty generic interface; it declares no methods for implementers.
 */
package ui.encoding;

public interface Marker<T> {
}
