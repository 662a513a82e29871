/*
 * Grid column count from total width and item width.
 */
package app.diagnostics;

public final class GridMath {
    public static final int columnCount(float totalWidth, float itemWidth) {
        if (!(Float.compare(itemWidth, 0) > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        // The ratio rounds up with a floor of 3: 1000/300 gives 4, and 500/300 gives 3.
        return Math.max((int) ((float) Math.ceil((double) (totalWidth / itemWidth))), 3);
    }
}
