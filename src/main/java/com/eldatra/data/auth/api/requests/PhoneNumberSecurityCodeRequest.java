/*
 * Wraps the single phoneNumber value of a security-code request, with equals, hashCode and
 * toString based on that one field.
 */
package com.eldatra.data.auth.api.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PhoneNumberSecurityCodeRequest {
    public final String phoneNumber;

    public PhoneNumberSecurityCodeRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // areEqual compares the strings by value and treats two nulls as equal.
        return (obj instanceof PhoneNumberSecurityCodeRequest) && Intrinsics.areEqual(this.phoneNumber, ((PhoneNumberSecurityCodeRequest) obj).phoneNumber);
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return "PhoneNumberSecurityCodeRequest(phoneNumber=" + this.phoneNumber + ")";
    }
}
