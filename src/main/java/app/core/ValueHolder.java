/*
 * Declares a final class that overrides equals and hashCode.
 */
package app.core;

public final class ValueHolder {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
