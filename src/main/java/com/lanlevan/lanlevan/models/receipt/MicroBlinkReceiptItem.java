/*
 * Holds one receipt line item as a value object with 22 nullable fields, and builds equals,
 * hashCode and toString over every field in the same order. All fields are set through the
 * constructor, and only additionalLines can be reassigned afterwards. Items nest: subProducts
 * holds further items of this type, so equality, hashing and printing descend into them through
 * the list's own methods. The @JsonClass marker asks Moshi to supply a dedicated JSON adapter for
 * the class.
 */
package com.lanlevan.lanlevan.models.receipt;

import com.eldatra.data.scan.FetchSubItem;
import com.squareup.moshi.JsonClass;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MicroBlinkReceiptItem {

    public final String productNumber;

    public final String productDescription;

    public final Float quantity;

    public final Float productSavings;

    public final Float unitPrice;

    public final Float totalPrice;

    public final String unitOfMeasure;

    public final Float fullPrice;

    public final String productName;

    /**
     * A list of the same type, so a tree of items can be built. equals, hashCode and toString
     * reach nested items through the list.
     */
    public final List<MicroBlinkReceiptItem> subProducts;

    public final String brand;

    public final String category;

    public final String size;

    public final String rewardsGroup;

    public final String imgUrl;

    public final String competitorRewardsGroup;

    public final String upc;

    public final Integer lineNumber;

    public final Float priceAfterCoupons;

    public final Boolean isVoided;

    /**
     * The one non-final field. Because it takes part in equals and hashCode, reassigning it while
     * the item sits in a hash-based set or map key changes its hash, and lookups may then miss it.
     */
    public List<ReceiptItemAdditionalLines> additionalLines;
    /**
     * subItems is held as FetchSubItem, a different type from the nested subProducts items; its
     * equality depends on that type's own equals.
     */
    public final List<FetchSubItem> subItems;

    /**
     * Parameter order differs from field order: additionalLines comes before isVoided here. A
     * positional caller must follow this signature, because several neighbouring parameters share
     * a type and a swap would still compile.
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
     * Copies each field to a local and then concatenates every field in declaration order. Nested
     * items and lists print through their own toString, so a deep subProducts tree gives a long
     * string.
     */
    @Override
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
     * Two items are equal only when all 22 fields match pairwise; the checks run in field order
     * and stop at the first difference.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also returns false for null, so equals(null) is false without a
        // separate check.
        if (!(obj instanceof MicroBlinkReceiptItem)) {
            return false;
        }
        MicroBlinkReceiptItem microBlinkReceiptItem = (MicroBlinkReceiptItem) obj;
        // Intrinsics.areEqual treats two nulls as equal, and a null against a non-null as unequal.
        if (!Intrinsics.areEqual(this.productNumber, microBlinkReceiptItem.productNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productDescription, microBlinkReceiptItem.productDescription)) {
            return false;
        }
        // Float fields compare through Float.equals, so NaN equals NaN, and 0.0f and -0.0f are
        // unequal even though == would call them equal.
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
        // Compares nested items element by element in list order through List.equals, which calls
        // this equals on each pair.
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
        // additionalLines is compared at its current value, so a reassignment after construction
        // can change the result.
        if (!Intrinsics.areEqual(this.additionalLines, microBlinkReceiptItem.additionalLines)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isVoided, microBlinkReceiptItem.isVoided)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subItems, microBlinkReceiptItem.subItems)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the 22 field hashes into one polynomial with base 31, in the same order equals uses,
     * with null counted as 0. The arithmetic wraps on int overflow. With only productNumber set,
     * the result is productNumber.hashCode() times 31 to the 21st power; with only subItems set,
     * it is just subItems.hashCode().
     */
    @Override
    public int hashCode() {
        String productNumber = this.productNumber;
        // Stays 0 when subItems is null, so an item with every field null hashes to 0.
        int subItemsHash = 0;
        // The first field is multiplied by 31 at once, and each following line adds a field and
        // multiplies again, giving 21 multiplications in all.
        int result = (productNumber == null ? 0 : productNumber.hashCode()) * 31;
        String productDescription = this.productDescription;
        result = (result + (productDescription == null ? 0 : productDescription.hashCode())) * 31;
        Float quantity = this.quantity;
        result = (result + (quantity == null ? 0 : quantity.hashCode())) * 31;
        Float productSavings = this.productSavings;
        result = (result + (productSavings == null ? 0 : productSavings.hashCode())) * 31;
        Float unitPrice = this.unitPrice;
        result = (result + (unitPrice == null ? 0 : unitPrice.hashCode())) * 31;
        Float totalPrice = this.totalPrice;
        result = (result + (totalPrice == null ? 0 : totalPrice.hashCode())) * 31;
        String unitOfMeasure = this.unitOfMeasure;
        result = (result + (unitOfMeasure == null ? 0 : unitOfMeasure.hashCode())) * 31;
        Float fullPrice = this.fullPrice;
        result = (result + (fullPrice == null ? 0 : fullPrice.hashCode())) * 31;
        String productName = this.productName;
        result = (result + (productName == null ? 0 : productName.hashCode())) * 31;
        List<MicroBlinkReceiptItem> subProducts = this.subProducts;
        result = (result + (subProducts == null ? 0 : subProducts.hashCode())) * 31;
        String brand = this.brand;
        result = (result + (brand == null ? 0 : brand.hashCode())) * 31;
        String category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String size = this.size;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        String rewardsGroup = this.rewardsGroup;
        result = (result + (rewardsGroup == null ? 0 : rewardsGroup.hashCode())) * 31;
        String imgUrl = this.imgUrl;
        result = (result + (imgUrl == null ? 0 : imgUrl.hashCode())) * 31;
        String competitorRewardsGroup = this.competitorRewardsGroup;
        result = (result + (competitorRewardsGroup == null ? 0 : competitorRewardsGroup.hashCode())) * 31;
        String upc = this.upc;
        result = (result + (upc == null ? 0 : upc.hashCode())) * 31;
        Integer lineNumber = this.lineNumber;
        result = (result + (lineNumber == null ? 0 : lineNumber.hashCode())) * 31;
        Float priceAfterCoupons = this.priceAfterCoupons;
        result = (result + (priceAfterCoupons == null ? 0 : priceAfterCoupons.hashCode())) * 31;
        List<ReceiptItemAdditionalLines> additionalLines = this.additionalLines;
        result = (result + (additionalLines == null ? 0 : additionalLines.hashCode())) * 31;
        Boolean isVoided = this.isVoided;
        result = (result + (isVoided == null ? 0 : isVoided.hashCode())) * 31;
        List<FetchSubItem> subItems = this.subItems;
        // The last field is added without a further multiplication, which ends the chain.
        if (subItems != null) {
            subItemsHash = subItems.hashCode();
        }
        // Items that are equal by equals always produce the same result here, since both methods
        // use exactly the same fields.
        return result + subItemsHash;
    }
}
