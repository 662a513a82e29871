/*
 * An immutable value type for a reward product with fourteen nullable properties: strings, a
 * Double price and a Boolean flag. The constructor, toString, equals and hashCode all walk the
 * properties in constructor order (id, barcode, partner and so on), which differs from the
 * alphabetical field declarations. Keep equals and hashCode in step when a property is added or
 * removed, since equal objects must hash alike.
 */
package com.lanlevan.lanlevan.models.rewards;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * With this annotation, Moshi looks for RewardProductResponseJsonAdapter in this package when
 * asked for an adapter for this type.
 */
@JsonClass(generateAdapter = true)
public final class RewardProductResponse {
    /**
     * Fields are declared alphabetically, while the constructor and every method here use a
     * different, fixed order.
     */
    public final String barcode;
    public final String brand;
    public final Boolean competitiveProductIndicator;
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
    /**
     * Boxed so it can be null.
     */
    public final Double targetPrice;

    /**
     * Callers pass arguments by position in this order. No argument is checked, so nulls are
     * stored as given.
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

    /**
     * Lists every property in constructor order, and null values print as null.
     */
    public String toString() {
        return "RewardProductResponse(id=" + ((Object) this.id) + ", barcode=" + ((Object) this.barcode) + ", partner=" + ((Object) this.partner) + ", partnerId=" + ((Object) this.partnerId) + ", payerId=" + ((Object) this.payerId) + ", rewardGroup=" + ((Object) this.rewardGroup) + ", targetPrice=" + this.targetPrice + ", competitiveProductIndicator=" + this.competitiveProductIndicator + ", imageUrl=" + ((Object) this.imageUrl) + ", size=" + ((Object) this.size) + ", measure=" + ((Object) this.measure) + ", brand=" + ((Object) this.brand) + ", name=" + ((Object) this.name) + ", description=" + ((Object) this.description) + ')';
    }

    /**
     * Stops at the first differing property. areEqual treats two nulls as equal and otherwise
     * calls equals on this object's value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardProductResponse)) {
            return false;
        }
        RewardProductResponse rewardProductResponse = (RewardProductResponse) obj;
        if (!Intrinsics.areEqual(this.id, rewardProductResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.barcode, rewardProductResponse.barcode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partner, rewardProductResponse.partner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.partnerId, rewardProductResponse.partnerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payerId, rewardProductResponse.payerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardGroup, rewardProductResponse.rewardGroup)) {
            return false;
        }
        // Boxed Double equality: NaN equals NaN, but 0.0 and -0.0 differ, and hashCode agrees with
        // both cases.
        if (!Intrinsics.areEqual(this.targetPrice, rewardProductResponse.targetPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competitiveProductIndicator, rewardProductResponse.competitiveProductIndicator)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, rewardProductResponse.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, rewardProductResponse.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.measure, rewardProductResponse.measure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, rewardProductResponse.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, rewardProductResponse.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, rewardProductResponse.description)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold and property order as equals, counting null as 0. With only
     * id set (hash h) the result is h × 31^13, wrapping on int overflow; with only description set
     * it is just that string's hash.
     */
    public int hashCode() {
        String id = this.id;
        int idHash = id == null ? 0 : id.hashCode();
        String barcode = this.barcode;
        int descriptionHash = 0;
        int barcodeHash = barcode == null ? 0 : barcode.hashCode();
        String partner = this.partner;
        int partnerHash = partner == null ? 0 : partner.hashCode();
        String partnerId = this.partnerId;
        int partnerIdHash = partnerId == null ? 0 : partnerId.hashCode();
        String payerId = this.payerId;
        int payerIdHash = payerId == null ? 0 : payerId.hashCode();
        String rewardGroup = this.rewardGroup;
        int rewardGroupHash = rewardGroup == null ? 0 : rewardGroup.hashCode();
        Double targetPrice = this.targetPrice;
        int targetPriceHash = targetPrice == null ? 0 : targetPrice.hashCode();
        Boolean competitiveProductIndicator = this.competitiveProductIndicator;
        int competitiveProductIndicatorHash = competitiveProductIndicator == null ? 0 : competitiveProductIndicator.hashCode();
        String imageUrl = this.imageUrl;
        int imageUrlHash = imageUrl == null ? 0 : imageUrl.hashCode();
        String size = this.size;
        int sizeHash = size == null ? 0 : size.hashCode();
        String measure = this.measure;
        int measureHash = measure == null ? 0 : measure.hashCode();
        String brand = this.brand;
        int brandHash = brand == null ? 0 : brand.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        String description = this.description;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        return (((((((((((((((((((((((((idHash * 31) + barcodeHash) * 31) + partnerHash) * 31) + partnerIdHash) * 31) + payerIdHash) * 31) + rewardGroupHash) * 31) + targetPriceHash) * 31) + competitiveProductIndicatorHash) * 31) + imageUrlHash) * 31) + sizeHash) * 31) + measureHash) * 31) + brandHash) * 31) + nameHash) * 31) + descriptionHash;
    }
}
