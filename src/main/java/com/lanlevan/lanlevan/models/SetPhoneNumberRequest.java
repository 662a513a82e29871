/*
 * Immutable request body holding a phone number and a kountSessionId, marked for Moshi adapter
 * support; it has no equals or hashCode, so instances compare by identity.
 */
package com.lanlevan.lanlevan.models;

import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class SetPhoneNumberRequest {
    public final String phoneNumber;
    public final String kountSessionId;

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getKountSessionId() {
        return this.kountSessionId;
    }

    public SetPhoneNumberRequest(String phoneNumber, String kountSessionId) {
        this.phoneNumber = phoneNumber;
        this.kountSessionId = kountSessionId;
    }
}
