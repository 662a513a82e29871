/*
 * Exception carrying a status code and, for HTTP failures, the response's error body; toString
 * puts both ahead of the standard Throwable text.
 */
package app.report;

import app.welbemex.LogMessages;
import app.playtime2.PlaytimeSdkException;

public final class ErrorResponse extends Exception {
    /**
     * -998 marks a wrapped SDK exception rather than a status from a server.
     */
    public final int code;
    public String errorBody;

    public ErrorResponse(String message, int code) {
        super(message);
        this.code = code;
    }

    public ErrorResponse(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = LogMessages.newStringBuilder("HttpStatusException{code=");
        newStringBuilder.append(this.code);
        newStringBuilder.append(", errorBody='");
        // A null errorBody prints as "null".
        newStringBuilder.append(this.errorBody);
        newStringBuilder.append('\'');
        newStringBuilder.append('}');
        newStringBuilder.append('\'');
        newStringBuilder.append(super.toString());
        return newStringBuilder.toString();
    }

    public ErrorResponse(PlaytimeSdkException playtimeSdkException) {
        super(playtimeSdkException);
        this.code = -998;
    }

    /**
     * The extra argument is not used; the message is always "Http Error", and the body is kept for
     * later inspection.
     */
    public ErrorResponse(String errorBody, int code, int extra) {
        super("Http Error");
        this.code = code;
        this.errorBody = errorBody;
    }
}
