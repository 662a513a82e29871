/*
 * Holds a campaign's start and end dates, plus a background image URL and an animation id that may
 * be null. Equality and hashing go by value, so two instances built from the same data compare
 * equal. The class is marked for generated Moshi adapter code, which ActiveCampaignJsonAdapter in
 * this package supplies.
 */
package com.lanlevan.lanlevan.dailyreward.models;

import com.squareup.moshi.JsonClass;

import datetime.DateTimeValue;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class ActiveCampaign {
    public final DateTimeValue startDate;
    public final DateTimeValue endDate;
    public final String backgroundImageUrl;
    public final String topAnimationId;

    public ActiveCampaign(DateTimeValue startDate, DateTimeValue endDate, String backgroundImageUrl, String topAnimationId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.backgroundImageUrl = backgroundImageUrl;
        this.topAnimationId = topAnimationId;
    }

    @Override
    public final String toString() {
        return "ActiveCampaign(startDate=" + this.startDate + ", endDate=" + this.endDate + ", backgroundImageUrl=" + this.backgroundImageUrl + ", topAnimationId=" + this.topAnimationId + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCampaign)) {
            return false;
        }
        ActiveCampaign activeCampaign = (ActiveCampaign) obj;
        // Intrinsics.areEqual treats two nulls as equal, so instances whose string fields are both
        // null still match.
        return Intrinsics.areEqual(this.startDate, activeCampaign.startDate) && Intrinsics.areEqual(this.endDate, activeCampaign.endDate) && Intrinsics.areEqual(this.backgroundImageUrl, activeCampaign.backgroundImageUrl) && Intrinsics.areEqual(this.topAnimationId, activeCampaign.topAnimationId);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, and a null string adds 0; with both
        // strings null the result is (startDate hash × 31 + endDate hash) × 31 × 31.
        int hashCode = ((this.startDate.hashCode() * 31) + this.endDate.hashCode()) * 31;
        String str = this.backgroundImageUrl;
        String str2 = this.topAnimationId;
        return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (str2 == null ? 0 : str2.hashCode());
    }
}
