package com.microblink;

/**
 * Exception thrown by Adaptive Threshold recognizers if an unrecoverable error has occurred during recognition.
 */
class AdaptiveThresholdException extends RecognizerException {
    /**
     * Subclasses RecognizerException, which defines the serializable state.
     */
    static final long serialVersionUID = 1L;

    /**
     * Constructs a new {@code AdaptiveThresholdException} with {@code null} as its detail message.
     */
    public AdaptiveThresholdException() {
    }

    /**
     * Constructs a new {@code AdaptiveThresholdException} with the specified detail message.
     *
     * @param message the detail message.
     */
    AdaptiveThresholdException(String message) {
        super(message);
    }

    /**
     * Constructs a new {@code AdaptiveThresholdException} with the specified detail message and cause.
     *
     * @param message the detail message.
     * @param cause   the cause.
     */
    public AdaptiveThresholdException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Constructs a new {@code AdaptiveThresholdException} with the specified detail message and format arguments
     * to detail message formatting.
     *
     * @param msgformat the detail message format.
     * @param args      {@link java.util.Formatter} arguments for detail message.
     */
    public AdaptiveThresholdException(String msgformat, Object... args) {
        // An empty args array leaves the message unformatted only if it has no format specifiers;
        // otherwise String.format throws.
        this(String.format(msgformat, args));
    }

    /**
     * Constructs a new {@code AdaptiveThresholdException} with the specified cause.
     *
     * @param cause cause of the error.
     */
    public AdaptiveThresholdException(Throwable cause) {
        super(cause);
    }

    /**
     * Only the message is returned, without the class name; the result is null when no message was
     * given.
     */
    @Override
    public String toString() {
        return getMessage();
    }
}
