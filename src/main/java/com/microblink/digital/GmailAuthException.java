package com.microblink.digital;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;

/**
 * Used to signal a user interaction is required to give access rights to Gmail.
 */
public final class GmailAuthException extends Exception {
    /**
     * Public final fields, also readable through the getters below.
     */
    public final int requestCode;
    public final Intent signInIntent;
    public final ApiException apiException;

    public GmailAuthException(@NonNull String message) {
        // A message-only exception has request code 0, no API exception and no sign-in intent.
        this(message, 0, null, null);
    }

    public GmailAuthException(
            @NonNull String message,
            int requestCode,
            @Nullable ApiException apiException,
            @Nullable Intent signInIntent
    ) {
        super(message);
        this.requestCode = requestCode;
        this.signInIntent = signInIntent;
        this.apiException = apiException;
    }

    /**
     * Should provide the underlying API exception.
     */
    @Nullable
    public ApiException getApiExceptionCode() {
        return apiException;
    }

    /**
     * Should provide the request code used to start activity from which exception was thrown.
     */
    public int getRequestCode() {
        return requestCode;
    }

    /**
     * Should provide an intent to launch the sign-in UI.
     */
    @Nullable
    public Intent getSignInIntent() {
        return signInIntent;
    }
}
