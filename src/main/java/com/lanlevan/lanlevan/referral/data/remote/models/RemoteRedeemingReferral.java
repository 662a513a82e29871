/*
 * Holds a referral code and a remote status as an immutable value that
 * RemoteRedeemingReferralJsonAdapter reads from and writes to JSON. Either field may be null.
 */
package com.lanlevan.lanlevan.referral.data.remote.models;

import com.lanlevan.lanlevan.models.ReferralCode;

import json.JsonModel;

import kotlinsupport.NullChecks;

import referralremote.RemoteReferralStatus;

@JsonModel(generateAdapter = true)
public final class RemoteRedeemingReferral {
    public final ReferralCode referralCode;
    public final RemoteReferralStatus status;

    public RemoteRedeemingReferral(ReferralCode code, RemoteReferralStatus status) {
        this.referralCode = code;
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteRedeemingReferral)) {
            return false;
        }
        RemoteRedeemingReferral remote = (RemoteRedeemingReferral) obj;
        // The code is compared with null-aware equality; the status is compared by reference
        // below.
        if (!NullChecks.areEqual(this.referralCode, remote.referralCode)) {
            return false;
        }
        return this.status == remote.status;
    }

    @Override
    public int hashCode() {
        ReferralCode referralCode = this.referralCode;
        // Null fields count as 0. For example, a code hash of 2 and a status hash of 5 give 2*31+5
        // = 67; two nulls give 0.
        int code = (referralCode != null ? referralCode.hashCode() : 0) * 31;
        RemoteReferralStatus status = this.status;
        return code + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RemoteRedeemingReferral(referralCode=" + this.referralCode + ", status=" + this.status + ")";
    }
}
