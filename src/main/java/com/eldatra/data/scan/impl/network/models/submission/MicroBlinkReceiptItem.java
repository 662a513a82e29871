/*
 * Holds one receipt line item as a value with 22 nullable fields, read and written by the Moshi
 * adapter in the same package. Items can nest: subProducts holds further items of this same type,
 * so toString, equals and hashCode recurse through that list by way of List's own methods. equals
 * and hashCode compare and mix the same 22 fields in the same order, which keeps them consistent.
 * A new field has to be added to the constructor, toString, equals, hashCode and the adapter
 * together.
 */
package com.eldatra.data.scan.impl.network.models.submission;

import com.eldatra.data.scan.FetchSubItem;

import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * generateAdapter = true asks Moshi's code generation for a dedicated adapter;
 * MicroBlinkReceiptItemJsonAdapter has the matching shape and uses exactly these field names as
 * JSON keys.
 */
@JsonClass(generateAdapter = true)
public final class MicroBlinkReceiptItem {

    /**
     * Every field has a boxed or reference type, so null is a legal value throughout. The adapter
     * leaves a field null when its key is missing from the JSON.
     */
    public final String productNumber;

    public final String productDescription;

    /**
     * quantity and the price fields are Float, so they hold single precision only. A decimal such
     * as 0.1 is stored approximately, and equality on these fields compares exact float values.
     */
    public final Float quantity;

    public final Float productSavings;

    public final Float unitPrice;

    public final Float totalPrice;

    public final String unitOfMeasure;

    public final Float fullPrice;

    public final String productName;

    /**
     * Nested items of this same type. Null and an empty list are distinct, and equals treats them
     * as unequal.
     */
    public final List<MicroBlinkReceiptItem> subProducts;

    public final String brand;

    public final String category;

    public final String size;

    public final String rewardsGroup;

    public final String imgUrl;

    public final String competitorRewardsGroup;

    public final String upc;

    /**
     * Boxed Integer rather than int, so an absent line number stays null instead of becoming 0.
     */
    public final Integer lineNumber;

    public final Float priceAfterCoupons;

    /**
     * The only non-final field, so it can be reassigned after construction. equals, hashCode and
     * toString read its current value.
     */
    public List<ReceiptItemAdditionalLines> additionalLines;

    /**
     * A Boolean with three states: true, false, or null when no value was given.
     */
    public final Boolean isVoided;

    public final List<FetchSubItem> subItems;

    /**
     * Stores each argument as given, with no null checks, defaults or copying, so the lists are
     * shared with whoever built them.
     */
    public MicroBlinkReceiptItem(String productNumber, String productDescription, Float quantity, Float productSavings, Float unitPrice, Float totalPrice, String unitOfMeasure, Float fullPrice, String productName, List<MicroBlinkReceiptItem> subProducts, String brand, String category, String size, String rewardsGroup, String imgUrl, String competitorRewardsGroup, String upc, Integer lineNumber, Float priceAfterCoupons, List<ReceiptItemAdditionalLines> additionalLines, Boolean isVoided, List<FetchSubItem> subItems) {
        this.productNumber = productNumber;
        this.productDescription = productDescription;
        this.quantity = quantity;
        this.productSavings = productSavings;
        this.unitPrice = unitPrice;
        this.totalPrice = totalPrice;
        this.unitOfMeasure = unitOfMeasure;
        this.fullPrice = fullPrice;
        this.productName = productName;
        this.subProducts = subProducts;
        this.brand = brand;
        this.category = category;
        this.size = size;
        this.rewardsGroup = rewardsGroup;
        this.imgUrl = imgUrl;
        this.competitorRewardsGroup = competitorRewardsGroup;
        this.upc = upc;
        this.lineNumber = lineNumber;
        this.priceAfterCoupons = priceAfterCoupons;
        this.additionalLines = additionalLines;
        this.isVoided = isVoided;
        this.subItems = subItems;
    }

    /**
     * Copies each field into a local, then concatenates them in declaration order. A null prints
     * as "null", and the lists print through their own toString, so nested subProducts appear in
     * full inside the parent's string.
     */
    public String toString() {
        String productNumber = this.productNumber;
        String productDescription = this.productDescription;
        Float quantity = this.quantity;
        Float productSavings = this.productSavings;
        Float unitPrice = this.unitPrice;
        Float totalPrice = this.totalPrice;
        String unitOfMeasure = this.unitOfMeasure;
        Float fullPrice = this.fullPrice;
        String productName = this.productName;
        List<MicroBlinkReceiptItem> subProducts = this.subProducts;
        String brand = this.brand;
        String category = this.category;
        String size = this.size;
        String rewardsGroup = this.rewardsGroup;
        String imgUrl = this.imgUrl;
        String competitorRewardsGroup = this.competitorRewardsGroup;
        String upc = this.upc;
        Integer lineNumber = this.lineNumber;
        Float priceAfterCoupons = this.priceAfterCoupons;
        List<ReceiptItemAdditionalLines> additionalLines = this.additionalLines;
        Boolean isVoided = this.isVoided;
        List<FetchSubItem> subItems = this.subItems;
        return "MicroBlinkReceiptItem(productNumber=" + productNumber + ", productDescription=" + productDescription + ", quantity=" + quantity + ", productSavings=" + productSavings + ", unitPrice=" + unitPrice + ", totalPrice=" + totalPrice + ", unitOfMeasure=" + unitOfMeasure + ", fullPrice=" + fullPrice + ", productName=" + productName + ", subProducts=" + subProducts + ", brand=" + brand + ", category=" + category + ", size=" + size + ", rewardsGroup=" + rewardsGroup + ", imgUrl=" + imgUrl + ", competitorRewardsGroup=" + competitorRewardsGroup + ", upc=" + upc + ", lineNumber=" + lineNumber + ", priceAfterCoupons=" + priceAfterCoupons + ", additionalLines=" + additionalLines + ", isVoided=" + isVoided + ", subItems=" + subItems + ")";
    }

    /**
     * Field-by-field equality over all 22 fields that returns false at the first mismatch.
     * Identity short-circuits first, and instanceof rejects null and objects of other types.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MicroBlinkReceiptItem)) {
            return false;
        }
        MicroBlinkReceiptItem microBlinkReceiptItem = (MicroBlinkReceiptItem) obj;
        // Intrinsics.areEqual is null-aware: two nulls are equal, null against non-null is
        // unequal, and otherwise it calls equals on the first value.
        if (!Intrinsics.areEqual(this.productNumber, microBlinkReceiptItem.productNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDescription, microBlinkReceiptItem.productDescription)) {
            return false;
        }
        // Float fields compare through Float.equals, so NaN equals NaN while 0.0f and -0.0f are
        // unequal, unlike the == operator on primitive floats.
        if (!Intrinsics.areEqual(this.quantity, microBlinkReceiptItem.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productSavings, microBlinkReceiptItem.productSavings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitPrice, microBlinkReceiptItem.unitPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, microBlinkReceiptItem.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitOfMeasure, microBlinkReceiptItem.unitOfMeasure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullPrice, microBlinkReceiptItem.fullPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, microBlinkReceiptItem.productName)) {
            return false;
        }
        // List equality is element-wise and order-sensitive. Each element comparison re-enters
        // this method for nested items.
        if (!Intrinsics.areEqual(this.subProducts, microBlinkReceiptItem.subProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, microBlinkReceiptItem.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, microBlinkReceiptItem.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, microBlinkReceiptItem.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardsGroup, microBlinkReceiptItem.rewardsGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, microBlinkReceiptItem.imgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competitorRewardsGroup, microBlinkReceiptItem.competitorRewardsGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upc, microBlinkReceiptItem.upc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineNumber, microBlinkReceiptItem.lineNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAfterCoupons, microBlinkReceiptItem.priceAfterCoupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.additionalLines, microBlinkReceiptItem.additionalLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVoided, microBlinkReceiptItem.isVoided)) {
            return false;
        }
        return Intrinsics.areEqual(this.subItems, microBlinkReceiptItem.subItems);
    }

    /**
     * A polynomial hash with multiplier 31 over the same fields, in the same order, as equals,
     * with 0 for each null field. As a result, equal items always hash alike.
     */
    public int hashCode() {
        String productNumber = this.productNumber;
        // Starts at 0, so a null subItems adds nothing to the final sum.
        int subItemsHash = 0;
        // Each step adds one field's hash and then multiplies by 31, so earlier fields are scaled
        // by higher powers of 31, and int overflow simply wraps. Example: if every field is null
        // except isVoided = TRUE, whose hash is 1231, then hashCode21 = 1231 * 31 = 38161, and the
        // result is 38161 + 0.
        int hashCode = (productNumber == null ? 0 : productNumber.hashCode()) * 31;
        String productDescription = this.productDescription;
        int hashCode2 = (hashCode + (productDescription == null ? 0 : productDescription.hashCode())) * 31;
        Float quantity = this.quantity;
        int hashCode3 = (hashCode2 + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Float productSavings = this.productSavings;
        int hashCode4 = (hashCode3 + (productSavings == null ? 0 : productSavings.hashCode())) * 31;
        Float unitPrice = this.unitPrice;
        int hashCode5 = (hashCode4 + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        Float totalPrice = this.totalPrice;
        int hashCode6 = (hashCode5 + (totalPrice == null ? 0 : totalPrice.hashCode())) * 31;
        String unitOfMeasure = this.unitOfMeasure;
        int hashCode7 = (hashCode6 + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode())) * 31;
        Float fullPrice = this.fullPrice;
        int hashCode8 = (hashCode7 + (fullPrice == null ? 0 : fullPrice.hashCode())) * 31;
        String productName = this.productName;
        int hashCode9 = (hashCode8 + (productName == null ? 0 : productName.hashCode())) * 31;
        List<MicroBlinkReceiptItem> subProducts = this.subProducts;
        int hashCode10 = (hashCode9 + (subProducts == null ? 0 : subProducts.hashCode())) * 31;
        String brand = this.brand;
        int hashCode11 = (hashCode10 + (brand == null ? 0 : brand.hashCode())) * 31;
        String category = this.category;
        int hashCode12 = (hashCode11 + (category == null ? 0 : category.hashCode())) * 31;
        String size = this.size;
        int hashCode13 = (hashCode12 + (size == null ? 0 : size.hashCode())) * 31;
        String rewardsGroup = this.rewardsGroup;
        int hashCode14 = (hashCode13 + (rewardsGroup == null ? 0 : rewardsGroup.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        int hashCode15 = (hashCode14 + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        String competitorRewardsGroup = this.competitorRewardsGroup;
        int hashCode16 = (hashCode15 + (competitorRewardsGroup == null ? 0 : competitorRewardsGroup.hashCode())) * 31;
        String upc = this.upc;
        int hashCode17 = (hashCode16 + (upc == null ? 0 : upc.hashCode())) * 31;
        Integer lineNumber = this.lineNumber;
        int hashCode18 = (hashCode17 + (lineNumber == null ? 0 : lineNumber.hashCode())) * 31;
        Float priceAfterCoupons = this.priceAfterCoupons;
        int hashCode19 = (hashCode18 + (priceAfterCoupons == null ? 0 : priceAfterCoupons.hashCode())) * 31;
        List<ReceiptItemAdditionalLines> additionalLines = this.additionalLines;
        int hashCode20 = (hashCode19 + (additionalLines == null ? 0 : additionalLines.hashCode())) * 31;
        Boolean isVoided = this.isVoided;
        int hashCode21 = (hashCode20 + (isVoided == null ? 0 : isVoided.hashCode())) * 31;
        List<FetchSubItem> subItems = this.subItems;
        if (subItems != null) {
            subItemsHash = subItems.hashCode();
        }
        // The last field is added without a further multiply by 31. Example: if all fields are
        // null except an empty subItems list, the result is 0 + 1, since an empty List hashes to
        // 1.
        return hashCode21 + subItemsHash;
    }
}
