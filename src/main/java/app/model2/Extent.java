/*
 * Immutable width and height pair stored as longs, with no range checks.
 */
package app.model2;

public final class Extent {

    public final long width;
    public final long height;

    public Extent(final long width, final long height) {
        this.width = width;
        this.height = height;
    }
}
