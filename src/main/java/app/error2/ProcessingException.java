package app.error2;

/**
 * Exception carrying a message and the original exception that triggered it, if any.
 */
public final class ProcessingException extends Exception {
    /**
     * Keeps the causing throwable so its stack trace shows up in the chain; cause may be null.
     */
    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
