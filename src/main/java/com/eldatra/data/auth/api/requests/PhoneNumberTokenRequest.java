/*
 * Carries a phone number, the one-time security code and an optional kountSessionId, and compares
 * and hashes on all three.
 */
package com.eldatra.data.auth.api.requests;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class PhoneNumberTokenRequest {
    public final String oneTimeSecurityCode;
    public final String phoneNumber;
    public final String kountSessionId;

    /**
     * Parameter order is phoneNumber, oneTimeSecurityCode, kountSessionId; the first two are
     * null-checked and kountSessionId may be null.
     */
    public PhoneNumberTokenRequest(String phoneNumber, String oneTimeSecurityCode, String kountSessionId) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(oneTimeSecurityCode, "oneTimeSecurityCode");
        this.phoneNumber = phoneNumber;
        this.oneTimeSecurityCode = oneTimeSecurityCode;
        this.kountSessionId = kountSessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneNumberTokenRequest)) {
            return false;
        }
        PhoneNumberTokenRequest phoneNumberTokenRequest = (PhoneNumberTokenRequest) obj;
        return Intrinsics.areEqual(this.phoneNumber, phoneNumberTokenRequest.phoneNumber) && Intrinsics.areEqual(this.oneTimeSecurityCode, phoneNumberTokenRequest.oneTimeSecurityCode) && Intrinsics.areEqual(this.kountSessionId, phoneNumberTokenRequest.kountSessionId);
    }

    @Override
    public final int hashCode() {
        // Example with hashes p and c and a null kountSessionId: (p*31 + c)*31 + 0; the null field
        // adds 0 rather than throwing.
        int hash = (this.phoneNumber.hashCode() * 31 + this.oneTimeSecurityCode.hashCode()) * 31;
        String kountSessionId = this.kountSessionId;
        return hash + (kountSessionId == null ? 0 : kountSessionId.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all three fields in constructor order.
        return "PhoneNumberTokenRequest(phoneNumber=" + this.phoneNumber + ", oneTimeSecurityCode=" + this.oneTimeSecurityCode + ", kountSessionId=" + this.kountSessionId + ")";
    }
}
