/*
 * Models one product line of a receipt, with twenty-five nullable fields that include nested
 * product lists, and offers value equality, hashing, a text form and a conversion into a
 * receipt-item object. The conversion walks subProducts recursively, turning each child into a
 * receipt item before it builds the parent's. equals, hashCode and toString each visit every field
 * in declaration order. A new field therefore has to be added to the constructor and to all three
 * methods, or equal objects may stop hashing alike. Only additionalLines and subItems can be
 * reassigned after construction.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.FetchSubItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import textappend.PairAppender;

import textfinish.ListAppender;

import textformat.LabelBuilder;

@JsonClass(generateAdapter = true)
public final class FetchProduct {
    public final String brand;
    public final String category;
    public final String competitorRewardsGroup;
    public final Float fullPrice;
    public final Float productSavings;
    public final String imgUrl;
    public final Boolean isVoided;
    public final Integer lineNumber;
    /**
     * Alternative matches; equals compares these lists element by element through
     * FetchProduct.equals.
     */
    public final List<FetchProduct> possibleProducts;
    public final Float priceAfterCoupons;
    public final Double probability;
    public final String productDescription;
    public final String productName;
    public final String productNumber;
    public final Float quantity;
    public final String rewardsGroup;
    public final String shippingStatus;
    public final String size;
    public final List<FetchProduct> subProducts;
    public final Float totalPrice;
    public final String unitOfMeasure;
    public final Float unitPrice;
    public final String upc;
    /**
     * Non-final, unlike most fields, so it can be replaced after construction; doing so changes
     * the equals and hashCode results, which matters if the object is already a key in a
     * hash-based collection.
     */
    public List<ReceiptItemAdditionalLines> additionalLines;
    /**
     * Also reassignable; it is the last field folded into the hash and the last label in toString.
     */
    public List<FetchSubItem> subItems;

    public FetchProduct(String brand, String category, String competitorRewardsGroup, Float fullPrice, Float productSavings, String imgUrl, Boolean isVoided, Integer lineNumber, List<FetchProduct> possibleProducts, Float priceAfterCoupons, Double probability, String productDescription, String productName, String productNumber, Float quantity, String rewardsGroup, String shippingStatus, String size, List<FetchProduct> subProducts, Float totalPrice, String unitOfMeasure, Float unitPrice, String upc, List<ReceiptItemAdditionalLines> additionalLines, List<FetchSubItem> subItems) {
        this.brand = brand;
        this.category = category;
        this.competitorRewardsGroup = competitorRewardsGroup;
        this.fullPrice = fullPrice;
        this.productSavings = productSavings;
        this.imgUrl = imgUrl;
        this.isVoided = isVoided;
        this.lineNumber = lineNumber;
        this.possibleProducts = possibleProducts;
        this.priceAfterCoupons = priceAfterCoupons;
        this.probability = probability;
        this.productDescription = productDescription;
        this.productName = productName;
        this.productNumber = productNumber;
        this.quantity = quantity;
        this.rewardsGroup = rewardsGroup;
        this.shippingStatus = shippingStatus;
        this.size = size;
        this.subProducts = subProducts;
        this.totalPrice = totalPrice;
        this.unitOfMeasure = unitOfMeasure;
        this.unitPrice = unitPrice;
        this.upc = upc;
        this.additionalLines = additionalLines;
        this.subItems = subItems;
    }

    /**
     * Copies fields by position into a constructor whose argument order differs from the field
     * order here (productNumber first, subItems last), so any edit must match that order argument
     * by argument. possibleProducts, probability and shippingStatus are not passed and do not
     * reach the result.
     */
    public final MicroBlinkReceiptItem toMicroBlinkReceiptItem() {
        ArrayList arrayList;
        // A null subProducts stays null in the result instead of becoming empty, while an empty
        // list yields an empty ArrayList, so the two cases remain distinguishable.
        List<FetchProduct> list = this.subProducts;
        if (list != null) {
            // collectionSizeOrDefault returns the list's size here because a List is a Collection,
            // so the array is presized exactly; the 10 applies only to iterables that are not
            // collections.
            arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (FetchProduct subProduct : list) {
                // Recurses once per nesting level: a product with two children, one of which has
                // three children of its own, makes five nested calls besides its own, and the
                // children come out in input order.
                arrayList.add(subProduct.toMicroBlinkReceiptItem());
            }
        } else {
            arrayList = null;
        }
        // additionalLines and subItems are passed as the references this object holds, not rebuilt
        // here.
        return new MicroBlinkReceiptItem(this.productNumber, this.productDescription, this.quantity, this.productSavings, this.unitPrice, this.totalPrice, this.unitOfMeasure, this.fullPrice, this.productName, arrayList, this.brand, this.category, this.size, this.rewardsGroup, this.imgUrl, this.competitorRewardsGroup, this.upc, this.lineNumber, this.priceAfterCoupons, this.additionalLines, this.isVoided, this.subItems);
    }

    @Override
    public final String toString() {
        String brand = this.brand;
        String category = this.category;
        String competitorRewardsGroup = this.competitorRewardsGroup;
        Float fullPrice = this.fullPrice;
        Float productSavings = this.productSavings;
        String imgUrl = this.imgUrl;
        Boolean isVoided = this.isVoided;
        Integer lineNumber = this.lineNumber;
        List<FetchProduct> possibleProducts = this.possibleProducts;
        Float priceAfterCoupons = this.priceAfterCoupons;
        Double probability = this.probability;
        String productDescription = this.productDescription;
        String productName = this.productName;
        String productNumber = this.productNumber;
        Float quantity = this.quantity;
        String rewardsGroup = this.rewardsGroup;
        String shippingStatus = this.shippingStatus;
        String size = this.size;
        List<FetchProduct> subProducts = this.subProducts;
        Float totalPrice = this.totalPrice;
        String unitOfMeasure = this.unitOfMeasure;
        Float unitPrice = this.unitPrice;
        String upc = this.upc;
        List<ReceiptItemAdditionalLines> additionalLines = this.additionalLines;
        List<FetchSubItem> subItems = this.subItems;
        // Labels follow field declaration order, brand first and subItems last; possibleProducts
        // and subProducts go through StringBuilder.append(Object), so nested products print via
        // their own toString and a deep tree yields a long string.
        StringBuilder builder = LabelBuilder.start("FetchProduct(brand=", brand, ", category=", category, ", competitorRewardsGroup=");
        builder.append(competitorRewardsGroup);
        builder.append(", fullPrice=");
        builder.append(fullPrice);
        builder.append(", productSavings=");
        builder.append(productSavings);
        builder.append(", imgUrl=");
        builder.append(imgUrl);
        builder.append(", isVoided=");
        builder.append(isVoided);
        builder.append(", lineNumber=");
        builder.append(lineNumber);
        builder.append(", possibleProducts=");
        builder.append(possibleProducts);
        builder.append(", priceAfterCoupons=");
        builder.append(priceAfterCoupons);
        builder.append(", probability=");
        builder.append(probability);
        builder.append(", productDescription=");
        builder.append(productDescription);
        builder.append(", productName=");
        // The labels passed to these helpers continue the same field order, productName,
        // productNumber, then quantity, and later shippingStatus, size, subProducts.
        PairAppender.appendPair(builder, productName, ", productNumber=", productNumber, ", quantity=");
        builder.append(quantity);
        builder.append(", rewardsGroup=");
        builder.append(rewardsGroup);
        builder.append(", shippingStatus=");
        PairAppender.appendPair(builder, shippingStatus, ", size=", size, ", subProducts=");
        builder.append(subProducts);
        builder.append(", totalPrice=");
        builder.append(totalPrice);
        builder.append(", unitOfMeasure=");
        builder.append(unitOfMeasure);
        builder.append(", unitPrice=");
        builder.append(unitPrice);
        builder.append(", upc=");
        com.lanlevan.lanlevan.ListLabelAppender.append(builder, upc, ", additionalLines=", additionalLines, ", subItems=");
        // The closing parenthesis is written together with subItems, the final field.
        return ListAppender.appendAndFinish(builder, subItems, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchProduct)) {
            return false;
        }
        FetchProduct fetchProduct = (FetchProduct) obj;
        // Fields are checked in declaration order and the first mismatch returns false; each check
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.brand, fetchProduct.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, fetchProduct.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.competitorRewardsGroup, fetchProduct.competitorRewardsGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullPrice, fetchProduct.fullPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productSavings, fetchProduct.productSavings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imgUrl, fetchProduct.imgUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVoided, fetchProduct.isVoided)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineNumber, fetchProduct.lineNumber)) {
            return false;
        }
        // List equality checks size and then each element in order, so nested products are
        // compared through this same method at every level.
        if (!Intrinsics.areEqual(this.possibleProducts, fetchProduct.possibleProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priceAfterCoupons, fetchProduct.priceAfterCoupons)) {
            return false;
        }
        // Double.equals compares bit patterns: NaN equals NaN, and 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.probability, fetchProduct.probability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDescription, fetchProduct.productDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productName, fetchProduct.productName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productNumber, fetchProduct.productNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, fetchProduct.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardsGroup, fetchProduct.rewardsGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shippingStatus, fetchProduct.shippingStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, fetchProduct.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subProducts, fetchProduct.subProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalPrice, fetchProduct.totalPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitOfMeasure, fetchProduct.unitOfMeasure)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unitPrice, fetchProduct.unitPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upc, fetchProduct.upc)) {
            return false;
        }
        // These two reassignable lists are compared too, so replacing one after construction can
        // make two formerly equal products unequal.
        if (!Intrinsics.areEqual(this.additionalLines, fetchProduct.additionalLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItems, fetchProduct.subItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String brand = this.brand;
        int subItemsHash = 0;
        // Folds fields in declaration order as h = (h + fieldHash) * 31, with null counting as 0,
        // then adds the subItems hash with no final multiply. For example, a product whose only
        // non-null field is upc with hash 5 gives 5 × 31² = 4805, one multiply for upc's own step
        // and one for additionalLines. The brand hash is multiplied by 31 twenty-four times, and
        // int overflow wraps as Java defines, so results can be negative.
        int brandHash = (brand == null ? 0 : brand.hashCode()) * 31;
        String category = this.category;
        int categoryHash = (brandHash + (category == null ? 0 : category.hashCode())) * 31;
        String competitorRewardsGroup = this.competitorRewardsGroup;
        int competitorRewardsGroupHash = (categoryHash + (competitorRewardsGroup == null ? 0 : competitorRewardsGroup.hashCode())) * 31;
        Float fullPrice = this.fullPrice;
        int fullPriceHash = (competitorRewardsGroupHash + (fullPrice == null ? 0 : fullPrice.hashCode())) * 31;
        Float productSavings = this.productSavings;
        int productSavingsHash = (fullPriceHash + (productSavings == null ? 0 : productSavings.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        int imgUrlHash = (productSavingsHash + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        Boolean isVoided = this.isVoided;
        int isVoidedHash = (imgUrlHash + (isVoided == null ? 0 : isVoided.hashCode())) * 31;
        Integer lineNumber = this.lineNumber;
        int lineNumberHash = (isVoidedHash + (lineNumber == null ? 0 : lineNumber.hashCode())) * 31;
        List<FetchProduct> possibleProducts = this.possibleProducts;
        // A list hash combines its element hashes in order, so this recurses into nested products'
        // hashCode, matching how equals compares them.
        int possibleProductsHash = (lineNumberHash + (possibleProducts == null ? 0 : possibleProducts.hashCode())) * 31;
        Float priceAfterCoupons = this.priceAfterCoupons;
        int priceAfterCouponsHash = (possibleProductsHash + (priceAfterCoupons == null ? 0 : priceAfterCoupons.hashCode())) * 31;
        Double probability = this.probability;
        int probabilityHash = (priceAfterCouponsHash + (probability == null ? 0 : probability.hashCode())) * 31;
        String productDescription = this.productDescription;
        int productDescriptionHash = (probabilityHash + (productDescription == null ? 0 : productDescription.hashCode())) * 31;
        String productName = this.productName;
        int productNameHash = (productDescriptionHash + (productName == null ? 0 : productName.hashCode())) * 31;
        String productNumber = this.productNumber;
        int productNumberHash = (productNameHash + (productNumber == null ? 0 : productNumber.hashCode())) * 31;
        Float quantity = this.quantity;
        int quantityHash = (productNumberHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String rewardsGroup = this.rewardsGroup;
        int rewardsGroupHash = (quantityHash + (rewardsGroup == null ? 0 : rewardsGroup.hashCode())) * 31;
        String shippingStatus = this.shippingStatus;
        int shippingStatusHash = (rewardsGroupHash + (shippingStatus == null ? 0 : shippingStatus.hashCode())) * 31;
        String size = this.size;
        int sizeHash = (shippingStatusHash + (size == null ? 0 : size.hashCode())) * 31;
        List<FetchProduct> subProducts = this.subProducts;
        int subProductsHash = (sizeHash + (subProducts == null ? 0 : subProducts.hashCode())) * 31;
        Float totalPrice = this.totalPrice;
        int totalPriceHash = (subProductsHash + (totalPrice == null ? 0 : totalPrice.hashCode())) * 31;
        String unitOfMeasure = this.unitOfMeasure;
        int unitOfMeasureHash = (totalPriceHash + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode())) * 31;
        Float unitPrice = this.unitPrice;
        int unitPriceHash = (unitOfMeasureHash + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        String upc = this.upc;
        int upcHash = (unitPriceHash + (upc == null ? 0 : upc.hashCode())) * 31;
        List<ReceiptItemAdditionalLines> additionalLines = this.additionalLines;
        int additionalLinesHash = (upcHash + (additionalLines == null ? 0 : additionalLines.hashCode())) * 31;
        List<FetchSubItem> subItems = this.subItems;
        if (subItems != null) {
            subItemsHash = subItems.hashCode();
        }
        // Since equals and this method cover the same 25 fields, equal products always return the
        // same value here.
        return additionalLinesHash + subItemsHash;
    }
}
