/*
 * Holds one reward offer's metadata as an immutable value, read from and written to JSON by
 * VideoAdRewardMetadataEntityJsonAdapter, which calls this constructor directly. Four constructor
 * parameters carry @Json names, so the JSON keys endDay, quantityRequired, receiptType and
 * centsRequired fill endTime, actionRequirementQuantityRequired, actionRequirementReceiptType and
 * actionRequirementCentsRequired. Only id is checked for null; every other reference field may be
 * null, and endTime is a primitive long that has no null state. equals, hashCode and toString all
 * walk the same eleven fields in the same order, so two instances are equal exactly when every
 * field matches.
 */
package com.eldatra.data.videoads.impl.local.entities;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class VideoAdRewardMetadataEntity {

    /**
     * Required key: both the constructor and copy reject null here, and hashCode dereferences it
     * without a null check.
     */
    public final String id;

    public final String actionRequirementType;

    public final String banner;

    /**
     * Filled from the JSON key endDay. As a primitive it cannot record absence, so the adapter
     * refuses to build an instance when the key is missing.
     */
    public final long endTime;
    public final String imageURL;
    /**
     * Nested object decoded by VideoAdUnlockedOfferBenefitEntityJsonAdapter; it is null when the
     * key is absent or holds JSON null.
     */
    public final VideoAdUnlockedOfferBenefitEntity benefit;
    public final String offerDescription;

    public final Integer actionRequirementQuantityRequired;
    public final String subHeader;

    public final String actionRequirementReceiptType;

    public final Integer actionRequirementCentsRequired;

    /**
     * Stores each argument as given. A null id fails the Intrinsics check before any field is
     * assigned.
     */
    public VideoAdRewardMetadataEntity(String id, String actionRequirementType, String banner, @Json(name = "endDay") long endTime, String imageURL, VideoAdUnlockedOfferBenefitEntity benefit, String offerDescription, @Json(name = "quantityRequired") Integer actionRequirementQuantityRequired, String subHeader, @Json(name = "receiptType") String actionRequirementReceiptType, @Json(name = "centsRequired") Integer actionRequirementCentsRequired) {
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

    @Override
    public final int hashCode() {
        // Folds the fields as result = result * 31 + field, using 0 for each null field and
        // letting int overflow wrap. Example: with every nullable field null and endTime 0, every
        // later step adds 0, so the result is id.hashCode() times 31 to the tenth power.
        int result = this.id.hashCode() * 31;
        String actionRequirementType = this.actionRequirementType;
        result = (result + (actionRequirementType == null ? 0 : actionRequirementType.hashCode())) * 31;
        String banner = this.banner;
        result = (result + (banner == null ? 0 : banner.hashCode())) * 31;
        // Long.hashCode combines the high and low 32 bits, so end times that differ only in their
        // upper half still hash differently.
        result = (result + Long.hashCode(this.endTime)) * 31;
        String imageURL = this.imageURL;
        result = (result + (imageURL == null ? 0 : imageURL.hashCode())) * 31;
        VideoAdUnlockedOfferBenefitEntity benefit = this.benefit;
        result = (result + (benefit == null ? 0 : benefit.hashCode())) * 31;
        String offerDescription = this.offerDescription;
        result = (result + (offerDescription == null ? 0 : offerDescription.hashCode())) * 31;
        Integer quantityRequired = this.actionRequirementQuantityRequired;
        result = (result + (quantityRequired == null ? 0 : quantityRequired.hashCode())) * 31;
        String subHeader = this.subHeader;
        result = (result + (subHeader == null ? 0 : subHeader.hashCode())) * 31;
        String receiptType = this.actionRequirementReceiptType;
        result = (result + (receiptType == null ? 0 : receiptType.hashCode())) * 31;
        Integer centsRequired = this.actionRequirementCentsRequired;
        return result + (centsRequired != null ? centsRequired.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints field names such as endTime rather than JSON keys such as endDay. Null fields
        // appear as the text null.
        StringBuilder builder = new StringBuilder("VideoAdRewardMetadataEntity(id=");
        builder.append(this.id);
        builder.append(", actionRequirementType=");
        builder.append(this.actionRequirementType);
        builder.append(", banner=");
        builder.append(this.banner);
        builder.append(", endTime=");
        builder.append(this.endTime);
        builder.append(", imageURL=");
        builder.append(this.imageURL);
        builder.append(", benefit=");
        builder.append(this.benefit);
        builder.append(", offerDescription=");
        builder.append(this.offerDescription);
        builder.append(", actionRequirementQuantityRequired=");
        builder.append(this.actionRequirementQuantityRequired);
        builder.append(", subHeader=");
        builder.append(this.subHeader);
        builder.append(", actionRequirementReceiptType=");
        builder.append(this.actionRequirementReceiptType);
        builder.append(", actionRequirementCentsRequired=");
        builder.append(this.actionRequirementCentsRequired);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds a new instance from all eleven arguments, so the caller must pass every field,
     * including unchanged ones. It applies the same id null check as the constructor.
     */
    public final VideoAdRewardMetadataEntity copy(String id, String actionRequirementType, String banner, @Json(name = "endDay") long endTime, String imageURL, VideoAdUnlockedOfferBenefitEntity benefit, String offerDescription, @Json(name = "quantityRequired") Integer actionRequirementQuantityRequired, String subHeader, @Json(name = "receiptType") String actionRequirementReceiptType, @Json(name = "centsRequired") Integer actionRequirementCentsRequired) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new VideoAdRewardMetadataEntity(id, actionRequirementType, banner, endTime, imageURL, benefit, offerDescription, actionRequirementQuantityRequired, subHeader, actionRequirementReceiptType, actionRequirementCentsRequired);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAdRewardMetadataEntity)) {
            return false;
        }
        VideoAdRewardMetadataEntity other = (VideoAdRewardMetadataEntity) obj;
        // endTime is compared with == as a primitive. Every other field goes through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.actionRequirementType, other.actionRequirementType) && Intrinsics.areEqual(this.banner, other.banner) && this.endTime == other.endTime && Intrinsics.areEqual(this.imageURL, other.imageURL) && Intrinsics.areEqual(this.benefit, other.benefit) && Intrinsics.areEqual(this.offerDescription, other.offerDescription) && Intrinsics.areEqual(this.actionRequirementQuantityRequired, other.actionRequirementQuantityRequired) && Intrinsics.areEqual(this.subHeader, other.subHeader) && Intrinsics.areEqual(this.actionRequirementReceiptType, other.actionRequirementReceiptType) && Intrinsics.areEqual(this.actionRequirementCentsRequired, other.actionRequirementCentsRequired);
    }
}
