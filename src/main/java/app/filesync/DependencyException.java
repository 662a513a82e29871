/*
 * Final unchecked exception, built from a message alone or from a message plus an underlying
 * cause.
 */
package app.filesync;

public final class DependencyException extends RuntimeException {
    public DependencyException(String message) {
        super(message);
    }

    public DependencyException(String message, Throwable cause) {
        super(message, cause);
    }
}
