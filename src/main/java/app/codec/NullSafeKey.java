/*
 * A final class without fields that overrides equals and hashCode.
 */
package app.codec;

public final class NullSafeKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
