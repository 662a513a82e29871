/*
 * Immutable start and end longs; start is not checked against end.
 */
package app.model2;

public final class Range {

    public final long start;
    public final long end;

    public Range(final long start, final long end) {
        this.start = start;
        this.end = end;
    }
}
