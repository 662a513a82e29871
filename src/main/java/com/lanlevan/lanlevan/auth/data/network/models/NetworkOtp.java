/*
 * Holds one OTP string as an immutable value, with equality, hash and text form all derived from
 * that single field. The @JsonClass annotation asks Moshi to generate the adapter that reads and
 * writes it as JSON.
 */
package com.lanlevan.lanlevan.auth.data.network.models;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;


@JsonClass(generateAdapter = true)
public final class NetworkOtp {

    public final String otp;

    public NetworkOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public String toString() {
        return "NetworkOtp(otp=" + this.otp + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkOtp)) {
            return false;
        }
        return Intrinsics.areEqual(this.otp, ((NetworkOtp) obj).otp);
    }

    @Override
    public int hashCode() {
        return this.otp.hashCode();
    }
}
