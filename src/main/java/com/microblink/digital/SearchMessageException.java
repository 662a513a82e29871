package com.microblink.digital;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/** Exception signalling a failed message search. */
@Keep
public final class SearchMessageException extends RuntimeException {

    /**
     * @param detailMessage detail message.
     */
    public SearchMessageException(@NonNull final String detailMessage) {
        // Unchecked, so callers are not forced to catch it.
        super(detailMessage);
    }
}
