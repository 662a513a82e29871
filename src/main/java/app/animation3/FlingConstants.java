/*
 * Holds the fling deceleration rate, ln 0.78 / ln 0.9, which is about 2.358.
 */
package app.animation3;

public final class FlingConstants {
    public static final float DECELERATION_RATE = ((float) (Math.log(0.78d) / Math.log(0.9d)));
}
