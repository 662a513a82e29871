/*
 * Holds stable as 0; initializing it also loads StickerColorValues through the gradientStops
 * array.
 */
package designtokens;

import kotlin.Pair;

import q2.q0_2;

public final class StickerIndexC {
    public static final int stable;

    static {
        stable = 0;
        Pair<Float, q0_2>[] stops = StickerColorValues.gradientStops;
    }
}
