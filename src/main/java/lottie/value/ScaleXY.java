/*
 * Mutable x and y scale pair, defaulting to 1 and 1, printed like 1.0x1.0.
 */
package lottie.value;

public final class ScaleXY {
    public  float x;
    public float y;

    public ScaleXY() {
        this(1f, 1f);
    }

    public ScaleXY(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return x + "x" + y;
    }
}
