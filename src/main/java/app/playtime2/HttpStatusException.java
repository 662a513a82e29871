/*
 * Unchecked exception that carries an HTTP status code with a message or cause, so callers can
 * branch on the code.
 */
package app.playtime2;

import app.welbemex.LogMessages;

public final class HttpStatusException extends RuntimeException {
    public final int statusCode;

    public HttpStatusException(final int statusCode, final String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(final String message, final int statusCode, final Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public HttpStatusException(final int statusCode, final Exception cause) {
        super(cause);
        this.statusCode = statusCode;
    }

    @Override
    public final String getLocalizedMessage() {
        // Produces, for example, "statusCode:404, message: Not Found"; with the cause-only
        // constructor, getMessage() is the cause's toString().
        return LogMessages.newStringBuilder("statusCode:")
                .append(statusCode)
                .append(", message: ")
                .append(getMessage())
                .toString();
    }
}
