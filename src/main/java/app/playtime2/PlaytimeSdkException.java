package app.playtime2;

import io.privonor.sdk.PlaytimeException;

/**
 * An SDK exception type that adds no state of its own.
 */
public final class PlaytimeSdkException extends PlaytimeException {
    public PlaytimeSdkException(String message) {
        super(message);
    }

    public PlaytimeSdkException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
