/*
 * Immutable value for one video-ad offer: its id, action requirement details, display text, image,
 * end time and a nested VideoAdUnlockedOfferBenefit. The constructor and copy take the same eleven
 * values in the same order. @Json names on four parameters map the JSON keys endDay,
 * quantityRequired, receiptType and centsRequired to properties with different names. equals,
 * hashCode and toString all cover the same eleven fields, so two offers with equal values act as
 * one key in hash-based collections.
 */
package com.eldatra.data.videoads.api.models;

import com.squareup.moshi.Json;

import kotlin.jvm.internal.Intrinsics;

public final class VideoAdUnlockedOffer {
    public final VideoAdUnlockedOfferBenefit benefit;
    /**
     * Primitive long taken from the JSON key endDay, so unlike the other optional values it can
     * never be null and equals compares it directly.
     */
    public final long endTime;
    /**
     * Boxed so that an absent requirement can be null; filled from the JSON key quantityRequired.
     */
    public final Integer actionRequirementQuantityRequired;
    public final String banner;
    /**
     * Boxed Integer from the JSON key centsRequired; it is null when the offer has no cents
     * requirement.
     */
    public final Integer actionRequirementCentsRequired;
    public final String imageURL;
    public final String actionRequirementReceiptType;
    public final String actionRequirementType;
    public final String offerDescription;
    /**
     * The only field checked for null at construction; every other reference field may be null.
     */
    public final String id;
    public final String subHeader;

    /**
     * Only id is null-checked, and a null id throws before any field is assigned.
     */
    public VideoAdUnlockedOffer(String id, String actionRequirementType, String banner, @Json(name = "endDay") long endTime, String imageURL, VideoAdUnlockedOfferBenefit benefit, String offerDescription, @Json(name = "quantityRequired") Integer actionRequirementQuantityRequired, String subHeader, @Json(name = "receiptType") String actionRequirementReceiptType, @Json(name = "centsRequired") Integer actionRequirementCentsRequired) {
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

    public int hashCode() {
        // Runs the usual 31-multiplier chain in field order: each step adds the field's hash (0
        // for null) to the running value and multiplies by 31, letting int overflow wrap. With id
        // "a" and every other field null or 0, the result is 97 multiplied by 31 ten times,
        // wrapped to int.
        int result = this.id.hashCode() * 31;
        // Stays 0 when cents is null, so the last field then adds nothing.
        int centsHash = 0;
        int typeHash = (result + (this.actionRequirementType == null ? 0 : this.actionRequirementType.hashCode())) * 31;
        String banner = this.banner;
        int bannerHash = (typeHash + (banner == null ? 0 : banner.hashCode())) * 31;
        int endTimeHash = (bannerHash + Long.hashCode(this.endTime)) * 31;
        int imageHash = (endTimeHash + (this.imageURL == null ? 0 : this.imageURL.hashCode())) * 31;
        VideoAdUnlockedOfferBenefit videoAdUnlockedOfferBenefit = this.benefit;
        // Folds in both benefit and offerDescription in one expression, keeping the field order
        // that equals uses.
        int descriptionHash = (((imageHash + (videoAdUnlockedOfferBenefit == null ? 0 : videoAdUnlockedOfferBenefit.hashCode())) * 31) + (this.offerDescription == null ? 0 : this.offerDescription.hashCode())) * 31;
        Integer quantity = this.actionRequirementQuantityRequired;
        int quantityHash = (descriptionHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String subHeader = this.subHeader;
        int subHeaderHash = (quantityHash + (subHeader == null ? 0 : subHeader.hashCode())) * 31;
        String receiptType = this.actionRequirementReceiptType;
        int receiptTypeHash = (subHeaderHash + (receiptType == null ? 0 : receiptType.hashCode())) * 31;
        Integer cents = this.actionRequirementCentsRequired;
        if (cents != null) {
            centsHash = cents.hashCode();
        }
        // The last field is added without a trailing multiply by 31.
        return receiptTypeHash + centsHash;
    }

    /**
     * Prints every field in constructor order, with null values shown as "null".
     */
    public String toString() {
        String id = this.id;
        String actionRequirementType = this.actionRequirementType;
        String banner = this.banner;
        long endTime = this.endTime;
        String imageURL = this.imageURL;
        VideoAdUnlockedOfferBenefit videoAdUnlockedOfferBenefit = this.benefit;
        String offerDescription = this.offerDescription;
        Integer quantity = this.actionRequirementQuantityRequired;
        String subHeader = this.subHeader;
        String receiptType = this.actionRequirementReceiptType;
        Integer cents = this.actionRequirementCentsRequired;
        return "VideoAdUnlockedOffer(id=" + id + ", actionRequirementType=" + actionRequirementType + ", banner=" + banner + ", endTime=" + endTime + ", imageURL=" + imageURL + ", benefit=" + videoAdUnlockedOfferBenefit + ", offerDescription=" + offerDescription + ", actionRequirementQuantityRequired=" + quantity + ", subHeader=" + subHeader + ", actionRequirementReceiptType=" + receiptType + ", actionRequirementCentsRequired=" + cents + ")";
    }

    /**
     * Every value must be passed here; it builds a new instance through the constructor, so the
     * same id null check applies.
     */
    public final VideoAdUnlockedOffer copy(String id, String actionRequirementType, String banner, @Json(name = "endDay") long endTime, String imageURL, VideoAdUnlockedOfferBenefit benefit, String offerDescription, @Json(name = "quantityRequired") Integer actionRequirementQuantityRequired, String subHeader, @Json(name = "receiptType") String actionRequirementReceiptType, @Json(name = "centsRequired") Integer actionRequirementCentsRequired) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new VideoAdUnlockedOffer(id, actionRequirementType, banner, endTime, imageURL, benefit, offerDescription, actionRequirementQuantityRequired, subHeader, actionRequirementReceiptType, actionRequirementCentsRequired);
    }

    /**
     * Compares fields in the same order hashCode uses. Intrinsics.areEqual treats two nulls as
     * equal, and endTime, being primitive, is compared with !=.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoAdUnlockedOffer)) {
            return false;
        }
        VideoAdUnlockedOffer videoAdUnlockedOffer = (VideoAdUnlockedOffer) obj;
        if (!Intrinsics.areEqual(this.id, videoAdUnlockedOffer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementType, videoAdUnlockedOffer.actionRequirementType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.banner, videoAdUnlockedOffer.banner)) {
            return false;
        }
        if (this.endTime != videoAdUnlockedOffer.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageURL, videoAdUnlockedOffer.imageURL)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.benefit, videoAdUnlockedOffer.benefit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerDescription, videoAdUnlockedOffer.offerDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementQuantityRequired, videoAdUnlockedOffer.actionRequirementQuantityRequired)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subHeader, videoAdUnlockedOffer.subHeader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionRequirementReceiptType, videoAdUnlockedOffer.actionRequirementReceiptType)) {
            return false;
        }
        if (Intrinsics.areEqual(this.actionRequirementCentsRequired, videoAdUnlockedOffer.actionRequirementCentsRequired)) {
            return true;
        }
        return false;
    }
}
