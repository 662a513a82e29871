/*
 * A CancellationException that records a message and a timeout in milliseconds and skips
 * stack-trace capture.
 */
package app.session4;

import java.util.concurrent.CancellationException;

import org.jetbrains.annotations.NotNull;

public final class TimeoutCancellation extends CancellationException {
    @NotNull
    public final String message;
    public final int timeoutMillis;

    public TimeoutCancellation(@NotNull String message, int timeoutMillis) {
        super(message);
        this.message = message;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Returning this without filling in the trace keeps construction cheap, so the stack trace
        // stays empty.
        return this;
    }

    @Override // java.lang.Throwable
    @NotNull
    public final String getMessage() {
        return this.message;
    }

    @Override // java.lang.Throwable
    @NotNull
    public final String toString() {
        // Starts the text with the type name, the message and a separator, then hands the builder,
        // the timeout and a closing parenthesis to a helper.
        return com.appsflyer.internal.r_2.c(new StringBuilder("TimeoutCancellationException(").append(this.message).append(", "),
                this.timeoutMillis, ')');
    }
}
