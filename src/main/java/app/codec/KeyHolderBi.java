package app.codec;

/**
 * Declares no fields; equals and hashCode are overridden as a pair.
 */
public final class KeyHolderBi {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
