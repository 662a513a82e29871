/*
 * Result of one request: the status code, the body text and an ErrorResponse when the request
 * failed.
 */
package app.report;

import app.welbemex.LogMessages;
import app.handlers.Appender;

public final class HttpResponse {
    public final int code;
    public final ErrorResponse error;
    public final String body;
    public HttpResponse(int code, String body, ErrorResponse errorResponse) {
        this.code = code;
        this.body = body;
        this.error = errorResponse;
    }

    public final boolean isSuccessful() {
        int code = this.code;
        // Only 2xx counts as success: 200 and 299 pass, while 199 and 300 fail, as does a 304.
        return code >= 200 && code < 300;
    }

    @Override
    public final String toString() {
        StringBuilder newStringBuilder = LogMessages.newStringBuilder("Result{code=");
        newStringBuilder.append(this.code);
        newStringBuilder.append(", response='");
        Appender.appendAll(newStringBuilder, this.body, '\'', ", errorResponse=");
        newStringBuilder.append(this.error);
        newStringBuilder.append(", headers=");
        // This class keeps no headers, so the headers part always prints "null".
        newStringBuilder.append((Object) null);
        newStringBuilder.append('}');
        return newStringBuilder.toString();
    }
}
