package app.codec;

/**
 * Both methods always throw NullPointerException, so instances cannot be compared or used as hash
 * keys.
 */
public final class NullKeyD {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
