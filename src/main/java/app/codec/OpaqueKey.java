/*
 * Field-less final class declaring its own equals and hashCode overrides.
 */
package app.codec;

public final class OpaqueKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
