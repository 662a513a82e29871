/*
 * Immutable value holding a club milestone's two labels, a completion percentage and an optional
 * receipt-progress label, with value-based equals, hashCode and toString.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import androidx.appcompat.widget.n_2;

import builders.StringBuilders;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import hashing.StringHashes;

@JsonClass(generateAdapter = true)
public final class NetworkClubMilestoneData {

    public final String milestoneLabel;

    public final String progressLabel;

    public final float completionPercentage;

    /**
     * The only field that may be null. hashCode counts it as 0, and the JSON adapter accepts it
     * either absent or null.
     */
    public final String receiptProgressLabel;

    /**
     * Stores the arguments without null checks, but hashCode dereferences milestoneLabel, so
     * milestoneLabel must not be null.
     */
    public NetworkClubMilestoneData(String milestoneLabel, String progressLabel, float completionPercentage, String receiptProgressLabel) {
        this.milestoneLabel = milestoneLabel;
        this.progressLabel = progressLabel;
        this.completionPercentage = completionPercentage;
        this.receiptProgressLabel = receiptProgressLabel;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkClubMilestoneData)) {
            return false;
        }
        NetworkClubMilestoneData networkClubMilestoneData = (NetworkClubMilestoneData) obj;
        if (!Intrinsics.areEqual(this.milestoneLabel, networkClubMilestoneData.milestoneLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressLabel, networkClubMilestoneData.progressLabel)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and treats 0.0f and -0.0f as
        // different.
        if (Float.compare(this.completionPercentage, networkClubMilestoneData.completionPercentage) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiptProgressLabel, networkClubMilestoneData.receiptProgressLabel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // milestoneLabel's hash times 31 seeds the value and progressLabel is folded in. That
        // result and the percentage then go through n_2.a, and receiptProgressLabel's hash, or 0
        // when it is null, is added last.
        int labelsHash = StringHashes.combine(this.progressLabel, this.milestoneLabel.hashCode() * 31, 31);
        float percentage = this.completionPercentage;
        int percentageHash = n_2.a(percentage, labelsHash, 31);
        String receiptLabel = this.receiptProgressLabel;
        return percentageHash + (receiptLabel == null ? 0 : receiptLabel.hashCode());
    }

    public String toString() {
        String milestone = this.milestoneLabel;
        String progress = this.progressLabel;
        float percentage = this.completionPercentage;
        String receiptLabel = this.receiptProgressLabel;
        StringBuilder builder = StringBuilders.of("NetworkClubMilestoneData(milestoneLabel=", milestone, ", progressLabel=", progress, ", completionPercentage=");
        builder.append(percentage);
        builder.append(", receiptProgressLabel=");
        builder.append(receiptLabel);
        builder.append(")");
        return builder.toString();
    }
}
