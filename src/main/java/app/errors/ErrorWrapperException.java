/*
 * Unchecked exception whose only content is the throwable passed as its cause.
 */
package app.errors;

public final class ErrorWrapperException extends RuntimeException {
    public ErrorWrapperException(Throwable throwable) {
        super(throwable);
    }
}
