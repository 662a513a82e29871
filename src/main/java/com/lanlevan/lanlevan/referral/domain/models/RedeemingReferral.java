/*
 * Holds a referral code and a referral status as an immutable value that
 * RedeemingReferralJsonAdapter reads from and writes to JSON. Either field may be null.
 */
package com.lanlevan.lanlevan.referral.domain.models;

import com.lanlevan.lanlevan.models.ReferralCode;

import json.JsonModel;

import kotlinsupport.NullChecks;

import referraldomain.ReferralStatus;

@JsonModel(generateAdapter = true)
public final class RedeemingReferral {
    public final ReferralCode referralCode;
    public final ReferralStatus status;

    public RedeemingReferral(ReferralCode referralCode, ReferralStatus status) {
        this.referralCode = referralCode;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemingReferral)) {
            return false;
        }
        RedeemingReferral referral = (RedeemingReferral) obj;
        // The code is compared with null-aware equality; the status is compared by reference
        // below.
        if (!NullChecks.areEqual(this.referralCode, referral.referralCode)) {
            return false;
        }
        return this.status == referral.status;
    }

    @Override
    public int hashCode() {
        ReferralCode referralCode = this.referralCode;
        // Null fields count as 0. For example, a code hash of 3 and a status hash of 4 give 3*31+4
        // = 97; two nulls give 0.
        int code = (referralCode != null ? referralCode.hashCode() : 0) * 31;
        ReferralStatus status = this.status;
        return code + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RedeemingReferral(referralCode=" + this.referralCode + ", status=" + this.status + ")";
    }
}
