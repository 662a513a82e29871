/*
 * Unchecked exception that carries the given throwable as its cause and nothing else.
 */
package app.errors;

public final class ThrowableWrapperException extends RuntimeException {
    public ThrowableWrapperException(Throwable throwable) {
        super(throwable);
    }
}
