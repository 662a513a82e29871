package app.collect;

/**
 * Final class with no fields that declares its own hashCode and equals.
 */
public final class IdentityHolder {

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }
}
