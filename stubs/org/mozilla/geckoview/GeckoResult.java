// Stand-in: GeckoView's GeckoResult (org.mozilla.geckoview, not served: maven.mozilla.org only), a value or an exception handed to listeners.
package org.mozilla.geckoview;

public class GeckoResult<T> {
    /** Takes the value of a completed result. */
    public interface Consumer<T> {
        void accept(T t);
    }

    private final T value;
    private final Throwable exception;

    private GeckoResult(T value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }

    public static <U> GeckoResult<U> fromValue(U value) {
        return new GeckoResult<>(value, null);
    }

    public static <U> GeckoResult<U> fromException(Throwable exception) {
        return new GeckoResult<>(null, exception);
    }

    /** Hands the value, or the exception, to its consumer at once (a stand-in result is always complete). */
    public GeckoResult<Void> accept(Consumer<T> valueConsumer, Consumer<Throwable> exceptionConsumer) {
        if (exception == null) {
            if (valueConsumer != null) valueConsumer.accept(value);
        } else if (exceptionConsumer != null) {
            exceptionConsumer.accept(exception);
        }
        // Always holds null, even when no exception consumer took the exception; GeckoView passes
        // it on.
        return new GeckoResult<>(null, null);
    }
}
