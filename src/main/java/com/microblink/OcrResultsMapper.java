/*
 * Copies the fields of an OcrResult onto the receipt it was created with and returns nothing. Most
 * fields are written only when the result holds a usable value (a price above the minimum
 * threshold, a non-empty string, a banner id other than -1), so earlier values on the receipt
 * survive otherwise. Payment methods are the exception: they are cleared first and then refilled.
 * A non-null phones array always replaces the store phone.
 */
package com.microblink;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.microblink.internal.OcrDateMapper;
import com.microblink.internal.OcrPaymentMethod;
import com.microblink.internal.OcrPaymentMethodMapper;
import com.microblink.internal.OcrPhoneMapper;
import com.microblink.internal.Utility;

import java.util.List;

final class OcrResultsMapper implements EntityMapper<Void, OcrResult>{

    @NonNull
    private Receipt receipt;

    OcrResultsMapper(final @NonNull Receipt resultsHolder) {
        this.receipt = resultsHolder;
    }

    @Override
    @Nullable
    public final Void transform(@NonNull final OcrResult ocrResult) {
        // OcrDateMapper may return null, in which case no date is set.
        if (receipt.purchaseDateTime() == null) {
            //keep a purchase date that is already set
            final DateTime dateTime = new OcrDateMapper().transform(ocrResult);
            if (dateTime != null) {
                receipt.purchaseDateTime(dateTime);
            }
        }

        // A zero return from checkMinPriceThreshold is taken as too small, and the existing amount
        // is kept. The same test guards subtotal and taxes.
        if (Utility.checkMinPriceThreshold(ocrResult.total) != 0f) {
            receipt.total(TypeValueUtils.valueOf(ocrResult.total, ocrResult.totalConfidence));
        }
        if (Utility.checkMinPriceThreshold(ocrResult.subTotal) != 0f) {
            receipt.subTotal(TypeValueUtils.valueOf(ocrResult.subTotal, ocrResult.subTotalConfidence));
        }

        if (Utility.checkMinPriceThreshold(ocrResult.taxes) != 0f) {
            receipt.taxes(TypeValueUtils.valueOf(ocrResult.taxes, ocrResult.taxesConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.cashier)) {
            receipt.cashier(TypeValueUtils.valueOf(ocrResult.cashier, ocrResult.cashierConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.transaction)) {
            receipt.transaction(TypeValueUtils.valueOf(ocrResult.transaction, ocrResult.transactionConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.register)) {
            receipt.register(TypeValueUtils.valueOf(ocrResult.register, ocrResult.registerConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.store)) {
            receipt.storeNumber(TypeValueUtils.valueOf(ocrResult.store, ocrResult.storeConfidence));
        }

        // Cleared unconditionally, so a result with null or empty payment methods leaves the
        // receipt with no payments.
        receipt.clearPayments();

        //receive payment methods
        if (ocrResult.paymentMethods != null) {
            List<OcrPaymentMethod> ocrPaymentMethodList = new OcrPaymentMethodMapper().transform(ocrResult.paymentMethods);

            if (!Utility.isNullOrEmpty(ocrPaymentMethodList)) {
                receipt.addPayments(ocrPaymentMethodList);
            }
        }

        if (!Utility.isNullOrEmpty(ocrResult.street)) {
            receipt.storeAddress(TypeValueUtils.valueOf((ocrResult.street), ocrResult.streetConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.city)) {
            receipt.storeCity(TypeValueUtils.valueOf(ocrResult.city, ocrResult.cityConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.state)) {
            receipt.storeState(TypeValueUtils.valueOf(ocrResult.state, ocrResult.stateConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.zip)) {
            receipt.storeZip(TypeValueUtils.valueOf((ocrResult.zip), ocrResult.zipConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.taxId)) {
            receipt.taxId(TypeValueUtils.valueOf(ocrResult.taxId, ocrResult.taxIdConfidence));
        }

        if (!Utility.isNullOrEmpty(ocrResult.mall)) {
            receipt.mallName(TypeValueUtils.valueOf(ocrResult.mall, ocrResult.mallConfidence));
        }

        // -1 means no banner was detected and keeps the receipt's current banner id.
        if (ocrResult.detectedBannerId() != -1) {
            receipt.detectedBannerId(ocrResult.detectedBannerId());
        }

        // Add merchant name
        if (!Utility.isNullOrEmpty(ocrResult.merchantMatchName)) {
            // The matched merchant name is stored without a confidence value, unlike the other
            // string fields.
            receipt.merchantName(TypeValueUtils.valueOf(ocrResult.merchantMatchName));
        }

        // Any non-null array replaces the store phone, even an empty one.
        if (ocrResult.phones != null) {
            receipt.storePhone(new OcrPhoneMapper().transform(ocrResult.phones));
        }

        // The result type is Void, so the mapper always returns null; its effect is entirely on
        // the receipt.
        return null;
    }
}
