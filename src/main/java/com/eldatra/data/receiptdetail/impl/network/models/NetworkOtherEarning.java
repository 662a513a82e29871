/*
 * Holds one earning entry as read from the network: a required description and points card, plus
 * an optional sub-description, image URL, deeplink and two analytic names. Instances are compared
 * and hashed over all seven fields. Two entries are equal only when every field matches, and a
 * null field is equal only to another null.
 */
package com.eldatra.data.receiptdetail.impl.network.models;

import androidx.appcompat.widget.o_2;

import d4.b_2;

import s9.n_2;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class NetworkOtherEarning {
    public final String deeplink;
    public final String description;
    public final String imageUrl;
    public final String impressionAnalyticName;
    public final String onClickAnalyticName;
    public final NetworkPointCard pointsCard;
    public final String subDescription;

    /**
     * The constructor stores its arguments as given, with no null checks.
     * NetworkOtherEarningJsonAdapter is what rejects a null or missing description or pointsCard.
     */
    public NetworkOtherEarning(String description, String subDescription, String imageUrl, NetworkPointCard pointsCard, String deeplink, String impressionAnalyticName, String onClickAnalyticName) {
        this.description = description;
        this.subDescription = subDescription;
        this.imageUrl = imageUrl;
        this.pointsCard = pointsCard;
        this.deeplink = deeplink;
        this.impressionAnalyticName = impressionAnalyticName;
        this.onClickAnalyticName = onClickAnalyticName;
    }

    public final String toString() {
        String description = this.description;
        String subDescription = this.subDescription;
        String imageUrl = this.imageUrl;
        NetworkPointCard pointsCard = this.pointsCard;
        String deeplink = this.deeplink;
        String impressionAnalyticName = this.impressionAnalyticName;
        String onClickAnalyticName = this.onClickAnalyticName;
        // The label strings passed through these calls follow the constructor order of the fields,
        // and the text ends with ")".
        StringBuilder builder = b_2.a("NetworkOtherEarning(description=", description, ", subDescription=", subDescription, ", imageUrl=");
        builder.append(imageUrl);
        builder.append(", pointsCard=");
        builder.append(pointsCard);
        builder.append(", deeplink=");
        n_2.b(builder, deeplink, ", impressionAnalyticName=", impressionAnalyticName, ", onClickAnalyticName=");
        return o_2.c(builder, onClickAnalyticName, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkOtherEarning)) {
            return false;
        }
        NetworkOtherEarning networkOtherEarning = (NetworkOtherEarning) obj;
        // Intrinsics.areEqual handles nulls, so two null fields count as equal; pointsCard is
        // compared with NetworkPointCard.equals.
        return Intrinsics.areEqual(this.description, networkOtherEarning.description) && Intrinsics.areEqual(this.subDescription, networkOtherEarning.subDescription) && Intrinsics.areEqual(this.imageUrl, networkOtherEarning.imageUrl) && Intrinsics.areEqual(this.pointsCard, networkOtherEarning.pointsCard) && Intrinsics.areEqual(this.deeplink, networkOtherEarning.deeplink) && Intrinsics.areEqual(this.impressionAnalyticName, networkOtherEarning.impressionAnalyticName) && Intrinsics.areEqual(this.onClickAnalyticName, networkOtherEarning.onClickAnalyticName);
    }

    public final int hashCode() {
        // This is a 31-multiplier hash over the fields in constructor order. description and
        // pointsCard are hashed directly, so they must be non-null, while each nullable field adds
        // 0 when it is null.
        int hashCode = this.description.hashCode() * 31;
        String subDescription = this.subDescription;
        int onClickHash = 0;
        int hashCode2 = (hashCode + (subDescription == null ? 0 : subDescription.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hashCode3 = (this.pointsCard.hashCode() + ((hashCode2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31)) * 31;
        String deeplink = this.deeplink;
        int hashCode4 = (hashCode3 + (deeplink == null ? 0 : deeplink.hashCode())) * 31;
        String impressionAnalyticName = this.impressionAnalyticName;
        int hashCode5 = (hashCode4 + (impressionAnalyticName == null ? 0 : impressionAnalyticName.hashCode())) * 31;
        String onClickAnalyticName = this.onClickAnalyticName;
        if (onClickAnalyticName != null) {
            onClickHash = onClickAnalyticName.hashCode();
        }
        // Example: with every nullable field null, a description hash h and a pointsCard hash p,
        // the result is (p + 29791·h)·29791 in int arithmetic, which wraps on overflow.
        return hashCode5 + onClickHash;
    }
}
