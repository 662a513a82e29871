/*
 * Holds one reward product as an immutable value with fourteen nullable fields, read from and
 * written to JSON by RewardProductResponseJsonAdapter. Equality, hashing and the text form all
 * walk the fields in constructor order. A field added here must also be added to each of them and
 * to the adapter, or two instances that differ only in that field would compare equal.
 */
package com.eldatra.data.rewards.api.models;


import e4.b_2;

import f5.d_2;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class RewardProductResponse {
    /**
     * targetPrice and competitiveProductIndicator are boxed types, so a missing JSON value stays
     * null instead of becoming 0.0 or false; callers must null-check every field before use.
     */
    public final Boolean competitiveProductIndicator;

    public final String barcode;

    public final String brand;

    public final String description;

    public final String id;

    public final String imageUrl;

    public final String measure;

    public final String name;

    public final String partner;

    public final String partnerId;

    public final String payerId;

    public final String rewardGroup;

    public final String size;

    public final Double targetPrice;

    /**
     * The adapter calls this positionally, with id first and description last. Reordering the
     * parameters would silently swap same-typed strings instead of failing to compile.
     */
    public RewardProductResponse(String id, String barcode, String partner, String partnerId, String payerId, String rewardGroup, Double targetPrice, Boolean competitiveProductIndicator, String imageUrl, String size, String measure, String brand, String name, String description) {
        this.id = id;
        this.barcode = barcode;
        this.partner = partner;
        this.partnerId = partnerId;
        this.payerId = payerId;
        this.rewardGroup = rewardGroup;
        this.targetPrice = targetPrice;
        this.competitiveProductIndicator = competitiveProductIndicator;
        this.imageUrl = imageUrl;
        this.size = size;
        this.measure = measure;
        this.brand = brand;
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching any field.
        if (!(obj instanceof RewardProductResponse)) {
            return false;
        }
        RewardProductResponse rewardProductResponse = (RewardProductResponse) obj;
        // Intrinsics.areEqual is null-safe, so two null fields match and one null against a value
        // does not. targetPrice goes through Double.equals, so NaN equals NaN while 0.0 and -0.0
        // differ.
        return Intrinsics.areEqual(this.id, rewardProductResponse.id) && Intrinsics.areEqual(this.barcode, rewardProductResponse.barcode) && Intrinsics.areEqual(this.partner, rewardProductResponse.partner) && Intrinsics.areEqual(this.partnerId, rewardProductResponse.partnerId) && Intrinsics.areEqual(this.payerId, rewardProductResponse.payerId) && Intrinsics.areEqual(this.rewardGroup, rewardProductResponse.rewardGroup) && Intrinsics.areEqual(this.targetPrice, rewardProductResponse.targetPrice) && Intrinsics.areEqual(this.competitiveProductIndicator, rewardProductResponse.competitiveProductIndicator) && Intrinsics.areEqual(this.imageUrl, rewardProductResponse.imageUrl) && Intrinsics.areEqual(this.size, rewardProductResponse.size) && Intrinsics.areEqual(this.measure, rewardProductResponse.measure) && Intrinsics.areEqual(this.brand, rewardProductResponse.brand) && Intrinsics.areEqual(this.name, rewardProductResponse.name) && Intrinsics.areEqual(this.description, rewardProductResponse.description);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // nullHash is the zero used for a null description; every other null field also
        // contributes 0 inline.
        int nullHash = 0;
        // Each field is folded in as result = (result + fieldHash) * 31, and the last field is
        // added without a multiply. With every field null the result is 0. With only id set, its
        // hash is multiplied by 31 thirteen times, and the int overflow wraps silently.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String barcode = this.barcode;
        result = (result + (barcode == null ? 0 : barcode.hashCode())) * 31;
        String partner = this.partner;
        result = (result + (partner == null ? 0 : partner.hashCode())) * 31;
        String partnerId = this.partnerId;
        result = (result + (partnerId == null ? 0 : partnerId.hashCode())) * 31;
        String payerId = this.payerId;
        result = (result + (payerId == null ? 0 : payerId.hashCode())) * 31;
        String rewardGroup = this.rewardGroup;
        result = (result + (rewardGroup == null ? 0 : rewardGroup.hashCode())) * 31;
        Double targetPrice = this.targetPrice;
        result = (result + (targetPrice == null ? 0 : targetPrice.hashCode())) * 31;
        Boolean competitiveProductIndicator = this.competitiveProductIndicator;
        result = (result + (competitiveProductIndicator == null ? 0 : competitiveProductIndicator.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String size = this.size;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        String measure = this.measure;
        result = (result + (measure == null ? 0 : measure.hashCode())) * 31;
        String brand = this.brand;
        result = (result + (brand == null ? 0 : brand.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String description = this.description;
        return result + (description != null ? description.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order as name=value pairs inside
        // RewardProductResponse(...).
        String id = this.id;
        String barcode = this.barcode;
        String partner = this.partner;
        String partnerId = this.partnerId;
        String payerId = this.payerId;
        String rewardGroup = this.rewardGroup;
        Double targetPrice = this.targetPrice;
        Boolean competitiveProductIndicator = this.competitiveProductIndicator;
        String imageUrl = this.imageUrl;
        String size = this.size;
        String measure = this.measure;
        String brand = this.brand;
        String name = this.name;
        String description = this.description;
        StringBuilder builder = b_2.a("RewardProductResponse(id=", id, ", barcode=", barcode, ", partner=");
        // StringBuilder.append writes a null String or boxed value as the word null, so absent
        // fields still show up in the text.
        builder.append(partner).append(", partnerId=").append(partnerId).append(", payerId=");
        builder.append(payerId).append(", rewardGroup=").append(rewardGroup).append(", targetPrice=");
        builder.append(targetPrice);
        builder.append(", competitiveProductIndicator=");
        builder.append(competitiveProductIndicator);
        builder.append(", imageUrl=");
        builder.append(imageUrl).append(", size=").append(size).append(", measure=");
        builder.append(measure).append(", brand=").append(brand).append(", name=");
        return d_2.a(builder, name, ", description=", description, ")");
    }
}
