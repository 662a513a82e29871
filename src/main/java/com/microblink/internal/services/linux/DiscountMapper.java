/*
 * Copies the five fields of a parsed Discount into a new OcrDiscount, one value per field with no
 * conversion; LinuxResponseMapper uses it for each non-null discount in a response.
 */
package com.microblink.internal.services.linux;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.EntityMapper;
import com.microblink.internal.OcrDiscount;

public class DiscountMapper implements EntityMapper<OcrDiscount, Discount> {

    @Override
    public @Nullable
    OcrDiscount transform(@NonNull Discount discount) {
        // A new object is built on each call, so results are never shared between discounts.
        OcrDiscount ocrDiscount = new OcrDiscount();
        ocrDiscount.description = discount.description();
        ocrDiscount.price = discount.price();
        ocrDiscount.discountType = discount.type();
        ocrDiscount.sku = discount.sku();
        ocrDiscount.line = discount.line();

        return ocrDiscount;
    }
}
