/*
 * Holds a phone number as an immutable value that rejects null at construction. Equality, hashing
 * and the text form all use only that field, and the @JsonClass annotation asks Moshi to generate
 * its JSON adapter.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import strings.StringConcat;

@JsonClass(generateAdapter = true)
public final class PhoneNumberSecurityCodeRequest {

    public final String phoneNumber;

    public PhoneNumberSecurityCodeRequest(String phoneNumber) {
        // Throws when phoneNumber is null, so every instance holds a non-null number.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String toString() {
        return StringConcat.concat("PhoneNumberSecurityCodeRequest(phoneNumber=", this.phoneNumber, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberSecurityCodeRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneNumber, ((PhoneNumberSecurityCodeRequest) obj).phoneNumber);
    }

    @Override
    public int hashCode() {
        // phoneNumber is never null after the constructor check, so hashing it directly cannot
        // dereference null.
        return this.phoneNumber.hashCode();
    }
}
