/*
 * Declared order gives DEFAULT ordinal 0, VERY_LOW 1 and HIGHEST 2.
 */
package ui.encoding;

public enum Priority {

    DEFAULT,
    VERY_LOW,
    HIGHEST
}
