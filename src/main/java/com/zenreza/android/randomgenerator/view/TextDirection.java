/*
 * Two-value choice of how roulette text is laid out, ARC or LINE.
 */
package com.zenreza.android.randomgenerator.view;

public enum TextDirection {
    ARC,

    LINE
}
