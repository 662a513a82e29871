/*
 * Holds a phone number, a one-time security code and an optional session id as an immutable value.
 * The first two fields are checked for null at construction, and only kountSessionId may be null.
 * Equality compares all three fields, the hash combines all three, and the text form lists them in
 * declaration order. The @JsonClass annotation asks Moshi to generate its JSON adapter.
 */
package com.lanlevan.lanlevan.auth.data.network.requests;

import appends.StringAppends;

import builders.StringBuilders;

import com.squareup.moshi.JsonClass;

import hashing.HashCodes;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PhoneNumberTokenRequest {

    public final String phoneNumber;

    public final String oneTimeSecurityCode;

    public final String kountSessionId;

    public PhoneNumberTokenRequest(String phoneNumber, String oneTimeSecurityCode, String kountSessionId) {
        // Both required fields throw on null here, which lets hashCode use them without a null
        // guard.
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(oneTimeSecurityCode, "oneTimeSecurityCode");
        this.phoneNumber = phoneNumber;
        this.oneTimeSecurityCode = oneTimeSecurityCode;
        this.kountSessionId = kountSessionId;
    }

    @Override
    public int hashCode() {
        int hashCode = this.phoneNumber.hashCode();
        // The phone number's hash is multiplied by 31 before it is combined with the security
        // code, so swapping the two strings generally changes the result.
        int result = HashCodes.accumulate(this.oneTimeSecurityCode, hashCode * 31, 31);
        String kountSessionId = this.kountSessionId;
        // kountSessionId is the only field that may be null, so it alone is guarded, and a null
        // value contributes 0.
        return result + (kountSessionId == null ? 0 : kountSessionId.hashCode());
    }

    @Override
    public String toString() {
        String phoneNumber = this.phoneNumber;
        String oneTimeSecurityCode = this.oneTimeSecurityCode;
        return StringAppends.appendAndFinish(StringBuilders.start("PhoneNumberTokenRequest(phoneNumber=", phoneNumber, ", oneTimeSecurityCode=", oneTimeSecurityCode, ", kountSessionId="), this.kountSessionId, ")");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberTokenRequest)) {
            return false;
        }
        PhoneNumberTokenRequest phoneNumberTokenRequest = (PhoneNumberTokenRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two requests that both lack
        // kountSessionId can still be equal when the other two fields match.
        return Intrinsics.areEqual(this.phoneNumber, phoneNumberTokenRequest.phoneNumber) && Intrinsics.areEqual(this.oneTimeSecurityCode, phoneNumberTokenRequest.oneTimeSecurityCode) && Intrinsics.areEqual(this.kountSessionId, phoneNumberTokenRequest.kountSessionId);
    }
}
