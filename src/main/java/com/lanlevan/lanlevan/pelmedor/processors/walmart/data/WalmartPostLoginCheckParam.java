/*
 * Immutable result of a post-login check: a success flag plus a failure reason string, with value
 * equality, hashing and toString over both fields.
 */
package com.lanlevan.lanlevan.pelmedor.processors.walmart.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class WalmartPostLoginCheckParam {
    public final boolean loginSuccess;
    public final String failureReason;

    public WalmartPostLoginCheckParam(boolean loginSuccess, String failureReason) {
        this.loginSuccess = loginSuccess;
        this.failureReason = failureReason;
    }

    @Override
    public final String toString() {
        boolean loginSuccess = this.loginSuccess;
        String failureReason = this.failureReason;

        return "WalmartPostLoginCheckParam(loginSuccess=" + loginSuccess + ", failureReason=" + failureReason + ")";
    }

    @Override
    public final int hashCode() {
        int loginSuccessHash = this.loginSuccess ? 1 : 0;

        // Hashes as (loginSuccess ? 1 : 0)*31 + the hash of failureReason, which is dereferenced;
        // e.g. true with "x" gives 31 + 120 = 151.
        return loginSuccessHash * 31 + this.failureReason.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WalmartPostLoginCheckParam)) {
            return false;
        } else {
            WalmartPostLoginCheckParam param = (WalmartPostLoginCheckParam) other;

            // The flag is compared as a primitive first; the reason string is compared null-safely
            // only when the flags match.
            if (this.loginSuccess != param.loginSuccess) {
                return false;
            } else if (!Intrinsics.areEqual(this.failureReason, param.failureReason)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
