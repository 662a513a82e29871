/*
 * Holds one unlocked video-ad offer read from the network, with Moshi mapping JSON keys onto
 * constructor parameters; four parameters carry @Json names, so the keys endDay, quantityRequired,
 * receiptType and centsRequired fill fields with different names. Only id is checked for null at
 * construction; every other reference field may be null, while endTime is a primitive and always
 * has a value. equals, hashCode and toString each cover all eleven fields in declaration order, so
 * adding a field means changing all three as well as the constructor and copy.
 */
package com.eldatra.data.videoads.impl.network.models;


import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import numbers.LongHashing;

import strings.StringBuilderStart;

@JsonClass(generateAdapter = true)
public final class NetworkVideoAdUnlockedOffer {
    /**
     * Required identifier: the constructor and copy reject null, and hashCode calls id.hashCode()
     * with no null guard because of that.
     */
    public final String id;
    public final String actionRequirementType;
    public final String banner;
    /**
     * Filled from the JSON key endDay; it is a primitive long, so equals compares it with !=
     * rather than areEqual.
     */
    public final long endTime;
    public final String imageURL;
    public final NetworkVideoAdUnlockedOfferBenefit benefit;

    public final String offerDescription;
    /**
     * Boxed Integer rather than int, so a value that was never sent stays null instead of becoming
     * zero.
     */
    public final Integer actionRequirementQuantityRequired;
    public final String subHeader;
    public final String actionRequirementReceiptType;
    public final Integer actionRequirementCentsRequired;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkVideoAdUnlockedOffer)) {
            return false;
        }
        NetworkVideoAdUnlockedOffer other = (NetworkVideoAdUnlockedOffer) obj;
        // areEqual counts two nulls as equal, so offers with the same missing optional fields
        // still compare equal.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementType, other.actionRequirementType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, other.banner)) {
            return false;
        }
        if (this.endTime != other.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL, other.imageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit, other.benefit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerDescription, other.offerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementQuantityRequired, other.actionRequirementQuantityRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHeader, other.subHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementReceiptType, other.actionRequirementReceiptType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementCentsRequired, other.actionRequirementCentsRequired)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with the multiply-by-31 pattern in declaration order, and each
        // nullable field adds 0 when null, so objects that are equal under equals get equal
        // hashes.
        int result = this.id.hashCode() * 31;
        String type = this.actionRequirementType;
        // i starts at 0 and is replaced only when centsRequired is non-null, so a null last field
        // adds nothing.
        int i = 0;
        int withType = (result + (type == null ? 0 : type.hashCode())) * 31;
        String banner = this.banner;
        // endTime goes through LongHashing.combine, which receives the running value after banner
        // already multiplied by 31, plus the multiplier 31; its result is then used like the other
        // partial sums.
        int withEndTime = LongHashing.combine(this.endTime, (withType + (banner == null ? 0 : banner.hashCode())) * 31, 31);
        String imageURL = this.imageURL;
        int withImage = (withEndTime + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
        NetworkVideoAdUnlockedOfferBenefit benefit = this.benefit;
        int withBenefit = (withImage + (benefit == null ? 0 : benefit.hashCode())) * 31;
        String offerDescription = this.offerDescription;
        int withDescription = (withBenefit + (offerDescription == null ? 0 : offerDescription.hashCode())) * 31;
        Integer quantityRequired = this.actionRequirementQuantityRequired;
        int withQuantity = (withDescription + (quantityRequired == null ? 0 : quantityRequired.hashCode())) * 31;
        String subHeader = this.subHeader;
        int withSubHeader = (withQuantity + (subHeader == null ? 0 : subHeader.hashCode())) * 31;
        String receiptType = this.actionRequirementReceiptType;
        int withReceiptType = (withSubHeader + (receiptType == null ? 0 : receiptType.hashCode())) * 31;
        Integer centsRequired = this.actionRequirementCentsRequired;
        if (centsRequired != null) {
            i = centsRequired.hashCode();
        }
        // The last field gets no trailing *31: with centsRequired = 5 the result is
        // withReceiptType + 5, and with it null the result is just withReceiptType.
        return withReceiptType + i;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String type = this.actionRequirementType;
        String banner = this.banner;
        long endTime = this.endTime;
        String imageURL = this.imageURL;
        NetworkVideoAdUnlockedOfferBenefit benefit = this.benefit;
        String offerDescription = this.offerDescription;
        Integer quantityRequired = this.actionRequirementQuantityRequired;
        String subHeader = this.subHeader;
        String receiptType = this.actionRequirementReceiptType;
        Integer centsRequired = this.actionRequirementCentsRequired;
        // StringBuilderStart.start seeds the text with the class name, id and
        // actionRequirementType; the remaining fields are appended in field order, and
        // StringBuilder prints a null value as "null".
        StringBuilder builder = StringBuilderStart.start("NetworkVideoAdUnlockedOffer(id=", id, ", actionRequirementType=", type, ", banner=");
        builder.append(banner);
        builder.append(", endTime=");
        builder.append(endTime);
        builder.append(", imageURL=");
        builder.append(imageURL);
        builder.append(", benefit=");
        builder.append(benefit);
        builder.append(", offerDescription=");
        builder.append(offerDescription);
        builder.append(", actionRequirementQuantityRequired=");
        builder.append(quantityRequired);
        builder.append(", subHeader=").append(subHeader).append(", actionRequirementReceiptType=").append(receiptType);
        builder.append(", actionRequirementCentsRequired=");
        builder.append(centsRequired);
        builder.append(")");
        return builder.toString();
    }

    public NetworkVideoAdUnlockedOffer(String id, String actionRequirementType, String banner, @Json(name = "endDay") long endTime, String imageURL, NetworkVideoAdUnlockedOfferBenefit benefit, String offerDescription, @Json(name = "quantityRequired") Integer actionRequirementQuantityRequired, String subHeader, @Json(name = "receiptType") String actionRequirementReceiptType, @Json(name = "centsRequired") Integer actionRequirementCentsRequired) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.actionRequirementType = actionRequirementType;
        this.banner = banner;
        this.endTime = endTime;
        this.imageURL = imageURL;
        this.benefit = benefit;
        this.offerDescription = offerDescription;
        this.actionRequirementQuantityRequired = actionRequirementQuantityRequired;
        this.subHeader = subHeader;
        this.actionRequirementReceiptType = actionRequirementReceiptType;
        this.actionRequirementCentsRequired = actionRequirementCentsRequired;
    }

    /**
     * Builds a new instance from all eleven arguments and leaves this one untouched; every value
     * must be passed, and the null check on id runs here and again in the constructor.
     */
    public final NetworkVideoAdUnlockedOffer copy(String id, String actionRequirementType, String banner, @Json(name = "endDay") long endTime, String imageURL, NetworkVideoAdUnlockedOfferBenefit benefit, String offerDescription, @Json(name = "quantityRequired") Integer actionRequirementQuantityRequired, String subHeader, @Json(name = "receiptType") String actionRequirementReceiptType, @Json(name = "centsRequired") Integer actionRequirementCentsRequired) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new NetworkVideoAdUnlockedOffer(id, actionRequirementType, banner, endTime, imageURL, benefit, offerDescription, actionRequirementQuantityRequired, subHeader, actionRequirementReceiptType, actionRequirementCentsRequired);
    }
}
