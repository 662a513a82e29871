package app.callback;

/**
 * Supplies a value on demand.
 */
public interface Supplier<T> {
    /**
     * Returns the value.
     * @return  The value.
     */
    T get();
}
