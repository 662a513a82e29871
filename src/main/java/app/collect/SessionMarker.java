/*
 * Declares a final class with no fields that overrides equals and hashCode.
 */
package app.collect;

public final class SessionMarker {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
