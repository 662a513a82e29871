/*
 * PlaytimeException subtype that passes its message and cause straight to the superclass
 * constructor.
 */
package app.playtime2;

import io.privonor.sdk.PlaytimeException;

public final class PlaytimeWrapperException extends PlaytimeException {

    public PlaytimeWrapperException(String message, Throwable cause) {
        super(message, cause);
    }
}
