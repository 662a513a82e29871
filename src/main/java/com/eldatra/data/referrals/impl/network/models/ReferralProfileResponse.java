/*
 * Holds one referral profile as four immutable values, two point counts and two strings, with
 * value-based equality, hashing and a readable string form. equals and hashCode read the same four
 * fields, so instances that compare equal also hash equally.
 */
package com.eldatra.data.referrals.impl.network.models;

import com.squareup.moshi.JsonClass;

import hashing.StringHashing;

import kotlin.jvm.internal.Intrinsics;

import unnamed.IntHashing;

@JsonClass(generateAdapter = true)
public final class ReferralProfileResponse {

    public final int advocatePoints;
    public final int referredPoints;

    public final String referralCode;

    public final String qrLink;

    public ReferralProfileResponse(int advocatePoints, int referredPoints, String referralCode, String qrLink) {
        this.advocatePoints = advocatePoints;
        this.referredPoints = referredPoints;
        this.referralCode = referralCode;
        this.qrLink = qrLink;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferralProfileResponse)) {
            return false;
        }
        ReferralProfileResponse referralProfileResponse = (ReferralProfileResponse) obj;
        if (this.advocatePoints != referralProfileResponse.advocatePoints) {
            return false;
        }
        if (this.referredPoints != referralProfileResponse.referredPoints) {
            return false;
        }
        // Intrinsics.areEqual is null-safe: two null codes count as equal, and otherwise
        // String.equals decides.
        if (!Intrinsics.areEqual(this.referralCode, referralProfileResponse.referralCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qrLink, referralProfileResponse.qrLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds advocatePoints, referredPoints and referralCode, in that order, through the
        // combine helpers with factor 31, then adds qrLink's hash. qrLink must be non-null here
        // because its hashCode is called directly.
        return this.qrLink.hashCode() + StringHashing.combine(this.referralCode, IntHashing.combine(this.referredPoints, Integer.hashCode(this.advocatePoints) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ReferralProfileResponse(advocatePoints=" + this.advocatePoints + ", referredPoints=" + this.referredPoints + ", referralCode=" + this.referralCode + ", qrLink=" + this.qrLink + ")";
    }
}
