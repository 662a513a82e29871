/*
 * An unchecked exception carrying only a message, with no cause attached.
 */
package app.util3;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(String message) {
        super(message);
    }
}
