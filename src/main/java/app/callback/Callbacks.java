package app.callback;

/**
 * Holder of the {@link Consumer} callback type.
 */
public interface Callbacks<T> {
    /**
     * A callback that receives a supplier of a value.
     * @param <T>  The type of the supplied value
     */
    interface Consumer<T> {
        /**
         * Called with the supplier of the value.
         * @param value  The supplier of the value.
         */
        void accept(Supplier<T> value);
    }
}
