/*
 * Holds a single refresh token as a value object whose equality and hash depend on that token
 * alone. Moshi generates its JSON adapter.
 */
package com.lanlevan.lanlevan.pelmedor.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


/**
 * Data class for the response of the Pelmedor API authentication.
 *
 * @property refreshToken The refresh token returned by the Pelmedor API.
 */
@JsonClass(generateAdapter = true)
public final class PelmedorApiAuthResponse {
    public final String refreshToken;

    public PelmedorApiAuthResponse(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // The text form contains the token value itself.
        return "PelmedorApiAuthResponse(refreshToken=" + this.refreshToken + ")";
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException if the token is null. The generated adapter never builds an
        // instance with a null token.
        return this.refreshToken.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PelmedorApiAuthResponse)) {
            return false;
        }
        PelmedorApiAuthResponse pelmedorApiAuthResponse = (PelmedorApiAuthResponse) other;
        if (!Intrinsics.areEqual(this.refreshToken, pelmedorApiAuthResponse.refreshToken)) {
            return false;
        }

        return true;
    }
}
