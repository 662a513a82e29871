/*
 * Final class that overrides both equals and hashCode from Object.
 */
package app.core;

public final class ValueKeyA {
    @Override
    public final boolean equals(Object o) {
        throw new NullPointerException();
    }

    @Override
    public final int hashCode() {
        throw new NullPointerException();
    }
}
