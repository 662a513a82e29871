/*
 * Final class that declares its own equals and hashCode overrides.
 */
package app.core;

public final class ValueHolderB {

    @Override
    public boolean equals(Object obj) {

        throw null;
    }

    @Override
    public int hashCode() {
        throw null;
    }
}
