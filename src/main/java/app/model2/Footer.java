/*
 * Immutable wrapper that holds one Range, which may be null.
 */
package app.model2;

public final class Footer {

    public final Range range;

    public Footer(final Range range) {
        this.range = range;
    }
}
