/*
 * Exception carrying an optional PendingIntent that the caller can launch to resolve a failed
 * Google sign-in.
 */
package com.microblink.digital;

import android.app.PendingIntent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GmailException extends Exception {

    public final PendingIntent resolution;

    public GmailException(int statusCode, @NonNull String message, @Nullable PendingIntent resolution) {
        super(message);
        this.resolution = resolution;
    }

    @Nullable
    public PendingIntent resolution() {
        return resolution;
    }
}
