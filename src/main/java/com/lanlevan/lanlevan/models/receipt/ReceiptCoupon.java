/*
 * Immutable value holder for one coupon entry, with value-based equals and hashCode over all five
 * nullable fields and a readable toString; the JsonClass annotation asks Moshi to use a matching
 * adapter for it.
 */
package com.lanlevan.lanlevan.models.receipt;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class ReceiptCoupon {
    public final Float couponAmount;
    public final String couponDesc;
    public final String couponSku;
    public final Float couponType;
    public final Integer relatedProductIndex;

    /**
     * The parameter order differs from the field declaration order and matches the JSON key order,
     * which is the order in which the adapter passes values to this constructor.
     */
    public ReceiptCoupon(final Float couponType, final Float couponAmount, final String couponDesc, final String couponSku,
            final Integer relatedProductIndex) {
        super();
        this.couponType = couponType;
        this.couponAmount = couponAmount;
        this.couponDesc = couponDesc;
        this.couponSku = couponSku;
        this.relatedProductIndex = relatedProductIndex;
    }

    @Override
    public final String toString() {
        return "ReceiptCoupon(couponType=" + this.couponType + ", couponAmount=" + this.couponAmount + ", couponDesc=" + this.couponDesc + ", couponSku=" + this.couponSku +
                ", relatedProductIndex=" + this.relatedProductIndex + ")";
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiptCoupon)) {
            return false;
        }
        final ReceiptCoupon coupon = (ReceiptCoupon)o;
        // areEqual treats two nulls as equal and otherwise calls equals. The Float fields
        // therefore compare by bit pattern: NaN equals NaN, while 0.0f and -0.0f differ.
        return Intrinsics.areEqual(this.couponType, coupon.couponType) &&
                Intrinsics.areEqual(this.couponAmount, coupon.couponAmount) &&
                Intrinsics.areEqual(this.couponDesc, coupon.couponDesc) &&
                Intrinsics.areEqual(this.couponSku, coupon.couponSku) &&
                Intrinsics.areEqual(this.relatedProductIndex, coupon.relatedProductIndex);
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes with multiplier 31, each null counting as 0, so a coupon
        // whose fields are all null hashes to 0.
        return (((((this.couponType == null) ? 0 : this.couponType.hashCode()) * 31 + ((this.couponAmount == null) ? 0 : this.couponAmount.hashCode())) * 31 +
                ((this.couponDesc == null) ? 0 : this.couponDesc.hashCode())) * 31 + ((this.couponSku == null) ? 0 : this.couponSku.hashCode())) * 31 +
                ((this.relatedProductIndex == null) ? 0 : this.relatedProductIndex.hashCode());
    }
}
