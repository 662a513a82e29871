package app.handlers;

/**
 * The step of a generated hashCode that folds one int field into the running hash.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Returns (hash of value + accumulator) * multiplier; overflow wraps. */
    public static int combine(int value, int accumulator, int multiplier) {
        // Integer.hashCode(value) is the value itself, so combine(3, 7, 31) = (3 + 7) * 31 = 310.
        return (Integer.hashCode(value) + accumulator) * multiplier;
    }
}
